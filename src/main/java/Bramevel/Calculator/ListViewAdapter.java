/*
 * filter rebuilds the shown list from the full one on every call, so deleting typed text brings
 * items back.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Search results: the calculators of the search list whose title holds the typed text.
 */
public class ListViewAdapter extends ArrayAdapter<SearchAppObject> {

	private final ArrayList<SearchAppObject> all;

	public ListViewAdapter(Context context, ArrayList<SearchAppObject> all) {
		// The shown list is a copy, so clear in filter empties only it and all keeps every item.
		super(context, android.R.layout.simple_list_item_1, new ArrayList<SearchAppObject>(all));
		this.all = all;
	}

	public void filter(String text) {
		// Blank or spaces-only text trims to "", which every title contains, so all items show.
		String typed = text.toLowerCase(Locale.getDefault()).trim();
		clear();
		for (SearchAppObject o : all) {
			if (o.getTitle().toLowerCase(Locale.getDefault()).contains(typed)) {
				add(o);
			}
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		// The title replaces the default text that super.getView writes.
		view.setText(getItem(position).getTitle());
		return view;
	}
}
