/*
 * Builds the list behind an A–Z calculator grid. The constructor reads every calculator row from
 * CalcNamesDBAdapter once into three parallel lists, and getView renders one entry per index from
 * those lists. Which rows are kept depends on PromoDBAdapter: with a valid promo account, promo
 * rows are filtered against the account's sections; otherwise a separate query with the argument
 * "0" supplies the rows. getView also opens the names database for each row to decide whether the
 * favourite star is shown, and the Scrollable methods give a quick-scroll letter taken from each
 * name.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andraskindler.quickscroll.Scrollable;

import java.util.ArrayList;
import java.util.List;

public class Calc_A_Z_tGridAdapter extends BaseAdapter implements Scrollable{
	
	private final Context mContext;

	/**
	 * Parallel lists indexed by grid position: entry i of each belongs to the same calculator, so
	 * all three must be appended together, as every loop below does.
	 */
	private final List<String> mCalculators;
	private final List<String> mCalculatorsNumbers;
	/**
	 * Drawable resource ids resolved by name; an id is 0 where getIdentifier finds no drawable of
	 * that name.
	 */
	private final List<Integer> mCalculatorsPictures;

	public Calc_A_Z_tGridAdapter(Context context) {
		mContext = context;
		List<String> PromoAccountSections = new ArrayList<String>();
		boolean Confirmation_valid_promo_account = false;
		PromoDBAdapter mPromoDBAdapter = new PromoDBAdapter(mContext);
		mPromoDBAdapter.Open();

		// Sections are read only when the account is valid; otherwise PromoAccountSections stays
		// empty and the second branch is taken.
		Confirmation_valid_promo_account = mPromoDBAdapter.ValidPromoAccount();

		if (Confirmation_valid_promo_account == true) {
	    	PromoAccountSections = mPromoDBAdapter.GetPromoAccountSections();
			Confirmation_valid_promo_account = true;
		}
		
		if (Confirmation_valid_promo_account) {
			mCalculators = new ArrayList<String>();
			mCalculatorsNumbers = new ArrayList<String>();
			mCalculatorsPictures = new ArrayList<Integer>();
			
			CalcNamesDBAdapter mCalcNamesDBAdapter = new CalcNamesDBAdapter(mContext);
			mCalcNamesDBAdapter.Open();
			Cursor c;
			c = mCalcNamesDBAdapter.fetchAllCalculatorNames();
			c.moveToFirst();
			// Walks the cursor row by row from the first; with zero rows the loop does not run and
			// the grid is empty.
			for (int i=0;i<c.getCount();i++) {
				String NameCalculator = c.getString(c.getColumnIndex("Calc_Name"));
				String NumberCalculator = c.getString(c.getColumnIndex("calc_index"));
				String PictureCalculator = c.getString(c.getColumnIndex("grid_image_name")); 
				String PromoCalc = c.getString(c.getColumnIndex("promo"));

				// Rows whose promo column is "1" are kept only if the account owns the matching
				// section code, built as "C" + index + "H", so index 226 is looked up as "C226H";
				// every other row is kept.
				if (PromoCalc.equals("1")) {
	    			String QuerySection = "C" + NumberCalculator + "H";
	    			boolean found = false;

	    			if (PromoAccountSections.contains(QuerySection)) {
	    				found = true;
	    			}

	    			if (found) {
	    				mCalculators.add(NameCalculator);
	    				mCalculatorsNumbers.add(NumberCalculator);
	    				int resID = mContext.getResources().getIdentifier(PictureCalculator , "drawable", mContext.getPackageName());
	    				mCalculatorsPictures.add(resID);
	    			}
	    		} else {
					mCalculators.add(NameCalculator);
					mCalculatorsNumbers.add(NumberCalculator);
					int resID = mContext.getResources().getIdentifier(PictureCalculator , "drawable", mContext.getPackageName());
					mCalculatorsPictures.add(resID);
				}

				c.moveToNext();
			}
			c.close();
			mCalcNamesDBAdapter.close();

		} else {
			mCalculators = new ArrayList<String>();
			mCalculatorsNumbers = new ArrayList<String>();
			mCalculatorsPictures = new ArrayList<Integer>();
			
			CalcNamesDBAdapter mCalcNamesDBAdapter = new CalcNamesDBAdapter(mContext);
			mCalcNamesDBAdapter.Open();
			Cursor c;
			// Without a valid promo account the rows come from the one-argument query with "0",
			// and every returned row is kept.
			c = mCalcNamesDBAdapter.fetchAllCalculatorNames("0");
			c.moveToFirst();
			for (int i=0;i<c.getCount();i++) {
				String NameCalculator = c.getString(c.getColumnIndex("Calc_Name"));
				String NumberCalculator = c.getString(c.getColumnIndex("calc_index"));
				String PictureCalculator = c.getString(c.getColumnIndex("grid_image_name"));
				

				mCalculators.add(NameCalculator);
				mCalculatorsNumbers.add(NumberCalculator);
				int resID = mContext.getResources().getIdentifier(PictureCalculator , "drawable", mContext.getPackageName());
				mCalculatorsPictures.add(resID);
				c.moveToNext();
			}
			c.close();
			mCalcNamesDBAdapter.close();
		}
	}

	@Override
	public int getCount() {
		return mCalculators.size();
	}

	@Override
	public Object getItem(int position) {
		return mCalculators.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are the positions themselves.
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is not reused, so each row's views
		// are set up from scratch.
		View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_z_list_item_grid_enty, parent, false);
		TextView calculatorName = (TextView) row.findViewById(R.id.list_item_entry_title);
		TextView calculatorNumber = (TextView) row.findViewById(R.id.list_item_entry_summary);
		RelativeLayout part = (RelativeLayout) row.findViewById(R.id.list_item_entry_drawable);
		ImageView textVie = (ImageView) row.findViewById(R.id.startwo);
		calculatorName.setText(mCalculators.get(position));
		calculatorNumber.setText(mCalculatorsNumbers.get(position));
		part.setBackgroundResource(mCalculatorsPictures.get(position));


			CalcNamesDBAdapter namesDBAdapter=new CalcNamesDBAdapter(mContext);
			namesDBAdapter.Open();
			// Looks up the favourite record by calculator name; the star is made visible only when
			// its col_status is "1", otherwise it keeps the layout's own visibility.
			Cursor c = namesDBAdapter.fetchAllFavCalculatorNamesByCalcName(mCalculators.get(position));
			Log.d("3","3");
			if(c!=null &&c.getCount()>0){
				c.moveToFirst();
				Log.d("4","4");
				String status=c.getString(c.getColumnIndex("col_status"));
				Log.d("5","5");
				if(status.equals("1")){
					textVie.setVisibility(View.VISIBLE);
					Log.d("6","6");
				}
				Log.d("7","7");
			}
			c.close();
			namesDBAdapter.close();



		return row;
	}

	@Override
	public String getIndicatorForPosition(int childposition, int groupposition) {
		// The indicator is the first character of the name, e.g. "Calcium Equivalents" gives "C";
		// an empty name would throw StringIndexOutOfBoundsException.
		return Character.toString(mCalculators.get(childposition).charAt(0));
	}

	@Override
	public int getScrollPosition(int childposition, int groupposition) {
		// The grid is flat, so the scroll position is the child position and the group argument is
		// not used.
		return childposition;
	}
}
