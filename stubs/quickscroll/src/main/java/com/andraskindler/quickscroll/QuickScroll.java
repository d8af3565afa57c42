// Stand-in for the QuickScroll library (not served): only the members this app calls.
// Laid over the list: touching the bar at its right edge at some height scrolls the list to the
// same share of its rows and shows that row's indicator (its first letter) in large type.
package com.andraskindler.quickscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public class QuickScroll extends View {
    public static final int TYPE_INDICATOR_WITH_HANDLE = 3;
    public static final int STYLE_HOLO = 1;

    protected AbsListView list;
    protected Scrollable scrollable;
    protected String indicator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QuickScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickScroll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(int type, ListView list, Scrollable scrollable, int style) {
        attach(list, scrollable);
    }

    protected void attach(AbsListView list, Scrollable scrollable) {
        this.list = list;
        this.scrollable = scrollable;
    }

    /** The indicator here is as wide as its text, so a fixed size changes nothing. */
    public void setFixedSize(int ems) {
    }

    public void setTextSize(int unit, float size) {
        paint.setTextSize(TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rows = list == null ? 0 : list.getCount();
        float bar = 24 * getResources().getDisplayMetrics().density;
        if (rows == 0 || indicator == null && event.getX() < getWidth() - bar) return false;
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            indicator = null;
        } else {
            int row = Math.min(rows - 1, Math.max(0, (int) (event.getY() / getHeight() * rows)));
            indicator = scrollable.getIndicatorForPosition(row, 0);
            list.setSelection(scrollable.getScrollPosition(row, 0));
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(getWidth() - 4 * getResources().getDisplayMetrics().density, 0, getWidth(), getHeight(), paint);
        if (indicator != null) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(indicator, getWidth() / 2f, getHeight() / 2f, paint);
        }
    }
}
