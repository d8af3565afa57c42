package Bramevel.Calculator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.andraskindler.quickscroll.QuickScroll;
import com.andraskindler.quickscroll.Scrollable;

/**
 * QuickScroll for a GridView: the same letter bar, scrolling the grid to the touched share of
 * its cells.
 */
public class QuickScrollGrid extends QuickScroll {

	public QuickScrollGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public QuickScrollGrid(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void initGrid(int type, GridView grid, Scrollable scrollable, int style) {
		attach(grid, scrollable);
	}
}
