/*
 * Builds the A-Z list of calculators once, in the constructor, from the calculator database. Rows
 * are served from three parallel lists (name, index and drawable id) that share positions. A promo
 * account check through PromoDBAdapter picks the source. With a valid account every calculator is
 * read, and promo ones are kept only if their section tag is granted; otherwise only promo '0'
 * calculators are read. Rows arrive in case-insensitive name order, which the QuickScroll
 * Scrollable methods rely on when they label positions by first letter.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.andraskindler.quickscroll.Scrollable;

import java.util.ArrayList;
import java.util.List;

public class Calc_A_Z_tAdapter extends BaseAdapter implements Scrollable {

    /**
     * The three lists are filled in lockstep, so index i in each refers to the same calculator.
     */
    private final List<String> mCalculators;
    private final List<String> mCalculatorsNumbers;
    private final List<Integer> mCalculatorsPictures;
    private final Context mContext;

    public Calc_A_Z_tAdapter(final Context context) {
        mContext = context;
        List<String> sections = new ArrayList<String>();
        boolean isPromoAccount = false;
        PromoDBAdapter dbAdapter = new PromoDBAdapter(context);
        dbAdapter.Open();
        isPromoAccount = dbAdapter.ValidPromoAccount();
        if (isPromoAccount == true)
        {
        	// Sections are fetched only for a valid promo account; otherwise the list stays empty.
        	sections = dbAdapter.GetPromoAccountSections();
        }
        
        if (isPromoAccount == true)
        {
   	         mCalculators = new ArrayList<String>();
        	 mCalculatorsNumbers = new ArrayList<String>();
        	 mCalculatorsPictures = new ArrayList<Integer>();
        	
        	 CalcNamesDBAdapter calcDBAdapter = new CalcNamesDBAdapter(context);
        	 calcDBAdapter.Open();
        	
        	 // Query-based fetches leave the cursor before its first row, hence the moveToFirst
        	 // that follows.
        	 Cursor c = calcDBAdapter.fetchAllCalculatorNames();
        	 c.moveToFirst();
        	 int picId;
        	 
        	 for (int i=0;i<c.getCount();i++)
        	 {
        		 String calcName = c.getString(c.getColumnIndex(CalcNamesDBAdapter.Col_Calc_Name));
        		 String indx = c.getString(c.getColumnIndex(CalcNamesDBAdapter.Col_calc_index));
        		 String img_name = c.getString(c.getColumnIndex(CalcNamesDBAdapter.Col_image_name));
        		 String promo = c.getString(c.getColumnIndex(CalcNamesDBAdapter.Col_promo));
        		 
        		 // A promo "1" row is kept only when sections contains "C" + index + "H"; for
        		 // example index 12 needs "C12H". Rows with any other promo value are always kept.
        		 if(promo.equals("1"))
        		 {
        			 String s="C" + indx +"H";
        			 if(sections.contains(s))
        			 {
        				 
        	        	 mCalculators.add(calcName);
        	        	 mCalculatorsNumbers.add(indx);
        	        	 // getIdentifier maps image_name to a drawable id in this package and
        	        	 // returns 0 when no such drawable exists.
        	        	 picId = context.getResources().getIdentifier(img_name,"drawable",context.getPackageName());
        	        	 mCalculatorsPictures.add(picId);	
        			 }			 
        		 }
	        	else
	        	{
	        		 mCalculators.add(calcName);
	        		 mCalculatorsNumbers.add(indx);
		        	 picId = context.getResources().getIdentifier(img_name,"drawable",context.getPackageName());
		        	 mCalculatorsPictures.add(picId);
	        	}
        		         	        	 
	        	 c.moveToNext();
        	 }
        	 c.close();
        	 calcDBAdapter.close();
        	 
        	 
        }
        else
        {
        	mCalculators = new ArrayList<String>();
	       	mCalculatorsNumbers = new ArrayList<String>();
	   	    mCalculatorsPictures = new ArrayList<Integer>();
	             	 
           	
	    	CalcNamesDBAdapter calcDBAdapter = new CalcNamesDBAdapter(context);
	    	calcDBAdapter.Open();
        	 
	    	// Without a promo account, only promo "0" calculators are listed.
	    	Cursor c = calcDBAdapter.fetchAllCalculatorNames("0");
		    		
	    	c.moveToFirst();
		    int picId; 
		    for (int i=0;i<c.getCount();i++)
		    	 {
		    		 String calcName = c.getString(c.getColumnIndex(CalcNamesDBAdapter.Col_Calc_Name));
		    		 String indx = c.getString(c.getColumnIndex(CalcNamesDBAdapter.Col_calc_index));
		    		 String img_name = c.getString(c.getColumnIndex(CalcNamesDBAdapter.Col_image_name));
	    		 
		    		    mCalculators.add(calcName);
		    		    mCalculatorsNumbers.add(indx);
		                picId = context.getResources().getIdentifier(img_name,"drawable",context.getPackageName());
		        	    mCalculatorsPictures.add(picId);
		    		    c.moveToNext();
		    	 }
		    c.close();
		    calcDBAdapter.close();
		    	 
		    
        	 
        	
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
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row view is inflated on every call and filled from the three lists at position.
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_z_list_item_enty, parent, false);
        final TextView txtName = (TextView) itemLayout.findViewById(R.id.list_item_entry_title);
        final TextView txtPage = (TextView) itemLayout.findViewById(R.id.list_item_entry_summary);
        final ImageView imgPic = (ImageView) itemLayout.findViewById(R.id.list_item_entry_drawable);
        txtName.setText(mCalculators.get(position));
        txtPage.setText(mCalculatorsNumbers.get(position));
        imgPic.setImageResource(mCalculatorsPictures.get(position));
        return itemLayout;
    }

    @Override
    public String getIndicatorForPosition(int childposition, int groupposition) {
        // The scroll indicator is the first character of the name, so an empty name would throw
        // StringIndexOutOfBoundsException.
        return Character.toString(mCalculators.get(childposition).charAt(0));
    }

    @Override
    public int getScrollPosition(int childposition, int groupposition) {
        // The list is flat, so the child position is the list position and groupposition is
        // ignored.
        return childposition;
    }
}
