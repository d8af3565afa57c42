package Bramevel.Calculator;

import android.content.Context;

import java.util.ArrayList;

/**
 * The sectioned list of EntryAdapter, with entries as "title: subtitle".
 */
public class GFREntryAdapter extends EntryAdapter {

	public GFREntryAdapter(Context context, ArrayList<Item> items) {
		super(context, items);
	}

	@Override
	String label(EntryItem entry) {
		return entry.title + ": " + entry.subtitle;
	}
}
