/*
 * Renders a mixed list of section headers and entries for a spinner or list. Header rows are bold
 * and disabled; entry rows show the text from label with the entry's image on the left. Subclasses
 * change only label.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows section headers in bold (not clickable) and entries by their label with their image.
 */
public class EntryAdapter extends ArrayAdapter<Item> {

	/**
	 * Every row, headers included, uses the single-TextView layout spinner_item. getView casts the
	 * inflated view to TextView.
	 */
	public EntryAdapter(Context context, ArrayList<Item> items) {
		super(context, R.layout.spinner_item, items);
	}

	/** The text of an entry row: its title. */
	String label(EntryItem entry) {
		// GFREntryAdapter overrides this to add the subtitle; getView calls it for every entry
		// row.
		return entry.title;
	}

	@Override
	public boolean isEnabled(int position) {
		// Header rows report themselves as disabled, so the list does not let them be selected.
		return !getItem(position).isSection();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, parent, false);
		Item item = getItem(position);
		if (item.isSection()) {
			row.setText(((SectionItem) item).getTitle());
			row.setTypeface(null, Typeface.BOLD);
		} else {
			EntryItem entry = (EntryItem) item;
			row.setText(label(entry));
			// drawimg is placed as a left drawable; a value of 0 leaves the row without an image.
			row.setCompoundDrawablesWithIntrinsicBounds(entry.drawimg, 0, 0, 0);
		}
		return row;
	}
}
