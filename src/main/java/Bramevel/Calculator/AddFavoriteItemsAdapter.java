/*
 * Feeds a list of favourite calculators, each row showing an item's image in an image view beside
 * its title. Data come from the caller's list, held by reference, and rows are recycled through a
 * holder stored in the view's tag.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AddFavoriteItemsAdapter extends ArrayAdapter<FavCalcNameItem> {

	ArrayList<FavCalcNameItem> items;
	Context context;
	FavCalcNameItem favitem;

	public AddFavoriteItemsAdapter(Context context, int textViewResourceId,
			ArrayList<FavCalcNameItem> items) {
		// The base class gets no items, so count and lookup are overridden to use items.
		super(context, textViewResourceId);
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public FavCalcNameItem getItem(int position) {
		return items.get(position);
	}

	/**
	 * Clearing before adding means that passing the list the adapter already holds leaves it
	 * empty. Observers are not notified here.
	 */
	public void updateList(ArrayList<FavCalcNameItem> items1) {
		this.items.clear();
		this.items.addAll(items1);
	}

	/**
	 * Ids are list positions, so they shift whenever updateList changes the order.
	 */
	public long getItemId(int position) {
		return position;
	}

	public class ViewHolder {
		ImageView favimg;
		TextView title;

	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		// Scratch field, valid only during this call.
		favitem = getItem(position);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fav_list_item, null);
			convertView.setClickable(false);
			convertView.setFocusable(false);
			holder = new ViewHolder();
			holder.favimg = (ImageView) convertView.findViewById(R.id.img);
			holder.title = (TextView) convertView.findViewById(R.id.typename);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.favimg.setImageResource(favitem.fav_img);
		holder.title.setText(favitem.fav_title);

		return convertView;
	}

}
