/*
 * Feeds a grid of favourite calculators, drawing each item's image as the background of a layout
 * and its title as text. The adapter holds the caller's list by reference and answers count and
 * lookup from it. Cells are reused through a holder kept in each view's tag.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AddFavItemsGridAdapter extends ArrayAdapter<FavCalcNameGridItem> {

	ArrayList<FavCalcNameGridItem> items;
	Context context;
	FavCalcNameGridItem favitem;

	public AddFavItemsGridAdapter(Context context, int textViewResourceId,
			ArrayList<FavCalcNameGridItem> items) {
		// Only the layout id reaches the base class, so its own list stays empty; getCount and
		// getItem are overridden to read items instead.
		super(context, textViewResourceId);
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public FavCalcNameGridItem getItem(int position) {
		return items.get(position);
	}

	/**
	 * Replaces the shared list in place, so the caller's list changes too; passing that same list
	 * empties it, since clear runs first. No redraw is requested here, so the caller must notify
	 * the adapter.
	 */
	public void updateList(ArrayList<FavCalcNameGridItem> items1) {
		this.items.clear();
		this.items.addAll(items1);
	}

	public long getItemId(int position) {
		return position;
	}

	public class ViewHolder {
		RelativeLayout favimg;
		TextView title;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		// favitem is overwritten on every call and holds the item only while this call runs.
		favitem = getItem(position);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fav_list_grid_item, null);
			convertView.setClickable(false);
			convertView.setFocusable(false);
			holder = new ViewHolder();
			holder.favimg = (RelativeLayout) convertView
					.findViewById(R.id.linear);
			holder.title = (TextView) convertView.findViewById(R.id.typename);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.favimg.setBackgroundResource(favitem.fav_img);
		holder.title.setText(favitem.fav_title);

		return convertView;
	}

}
