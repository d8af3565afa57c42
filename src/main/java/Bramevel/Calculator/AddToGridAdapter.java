/*
 * Feeds a grid of calculators, drawing each item's image and title and showing a star when the
 * calculator is stored as a favourite. For each cell it opens the names database, looks the title
 * up, and shows the star only when the first matching row's col_status is "1". The star is hidden
 * before that check, so a recycled cell never keeps the previous item's star.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AddToGridAdapter extends ArrayAdapter<GridViewItem> {
	ArrayList<GridViewItem> griditems;
	Context context;
	GridViewItem item;

	public AddToGridAdapter(Context context, int textViewResourceId,
			ArrayList<GridViewItem> griditems) {
		// The base adapter holds no items; getCount and getItem read griditems instead.
		super(context, textViewResourceId);
		this.context = context;
		this.griditems = griditems;
	}

	public int getCount() {
		return griditems.size();
	}

	public GridViewItem getItem(int position) {
		return griditems.get(position);
	}

	/**
	 * Mutates the caller's list in place; the grid redraws only after the adapter is notified.
	 */
	public void updateList(ArrayList<GridViewItem> griditems1) {
		this.griditems.clear();
		this.griditems.addAll(griditems1);
	}

	public long getItemId(int position) {
		return position;
	}

	public class ViewHolder {
		RelativeLayout favimg;
		TextView title;
		ImageView startwo, starone;

	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		item = getItem(position);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A recycled cell reuses the holder from its tag. Its star is hidden again below before
		// the favourite status is read.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.grid_item, null);
			convertView.setClickable(false);
			convertView.setFocusable(false);
			holder = new ViewHolder();
			holder.favimg = (RelativeLayout) convertView
					.findViewById(R.id.linear);
			holder.title = (TextView) convertView.findViewById(R.id.typename);
			holder.startwo = (ImageView) convertView.findViewById(R.id.startwo);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.favimg.setBackgroundResource(item.drawimg);
		holder.title.setText(item.title);
		holder.startwo.setVisibility(View.GONE);

		// A fresh database adapter is opened and closed for every cell bound, so each scroll step
		// costs one lookup per cell.
		CalcNamesDBAdapter dbhelper = new CalcNamesDBAdapter(context);
		dbhelper.Open();
		Cursor c = dbhelper.fetchAllFavCalculatorNamesByCalcName(item.title);
		Log.d("3", "3");
		// With no matching row, or a first row whose status is "0", the star stays hidden.
		if (c != null && c.getCount() > 0) {
			c.moveToFirst();
			Log.d("4", "4");
			String status = c.getString(c.getColumnIndex("col_status"));
			Log.d("5", "5");
			// a status of "1" marks the calculator as a favourite
			if (status.equals("1")) {
				holder.startwo.setVisibility(View.VISIBLE);
				Log.d("6", "6");
			}
			Log.d("7", "7");
		}
		c.close();
		dbhelper.close();
		return convertView;
	}

}
