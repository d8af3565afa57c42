// Stand-in for MPAndroidChart (not served): only the members this app calls.
// Draws each data set's line in its colour, circles where on, the axes within the bounds set
// (from the data where none is set), the legend labels and the description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws the lines on a plain View with no animation, scaling, touch, value labels or right axis,
 * where MPAndroidChart's LineChart offers all of these.
 */
public class LineChart extends View {
    private final XAxis x = new XAxis();
    private final YAxis left = new YAxis(), right = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context c, AttributeSet a) { super(c, a); }

    public void setData(LineData d) { data = d; invalidate(); }

    public XAxis getXAxis() { return x; }

    public YAxis getAxisLeft() { return left; }

    public YAxis getAxisRight() { return right; }

    public Legend getLegend() { return legend; }

    public void setDescription(Description d) { description = d; }

    /**
     * Only redraws, unlike MPAndroidChart, which animates the Y values in over ms milliseconds.
     */
    public void animateY(int ms) { invalidate(); }

    /**
     * Ignored here, unlike MPAndroidChart, which uses it to turn pinch and drag scaling on or off.
     */
    public void setScaleEnabled(boolean b) { }

    /**
     * Ignored here, as is the maximum below, unlike MPAndroidChart, which uses both to bound how
     * much of the X range shows at once.
     */
    public void setVisibleXRangeMinimum(float f) { }

    public void setVisibleXRangeMaximum(float f) { }

    // axis bounds: those set, else the data's
    private float[] bounds(AxisBase a, boolean isX) {
        float lo = Float.MAX_VALUE, hi = -Float.MAX_VALUE;
        for (ILineDataSet s : data.sets)
            for (Entry e : ((LineDataSet) s).entries) {
                float v = isX ? e.x : e.y;
                lo = Math.min(lo, v);
                hi = Math.max(hi, v);
            }
        if (!Float.isNaN(a.min)) lo = a.min;
        if (!Float.isNaN(a.max)) hi = a.max;
        return new float[]{lo, hi > lo ? hi : lo + 1};
    }

    @Override
    protected void onDraw(Canvas c) {
        if (data == null) return;
        float d = getResources().getDisplayMetrics().density, l = 40 * d, t = 10 * d, r = getWidth() - 10 * d, b = getHeight() - 50 * d;
        float[] bx = bounds(x, true), by = bounds(left, false);
        p.setTextSize(9 * d);
        p.setStrokeWidth(d);
        p.setColor(Color.GRAY);
        c.drawLine(l, b, r, b, p);
        c.drawLine(l, t, l, b, p);
        for (int i = 0; i < x.labels; i++) {
            float f = x.labels > 1 ? i / (x.labels - 1f) : 0, px = l + f * (r - l);
            c.drawText(String.format("%.0f", bx[0] + f * (bx[1] - bx[0])), px - 6 * d, b + 12 * d, p);
        }
        for (int i = 0; i < left.labels; i++) {
            float f = left.labels > 1 ? i / (left.labels - 1f) : 0, py = b - f * (b - t);
            c.drawText(String.format("%.0f", by[0] + f * (by[1] - by[0])), 2 * d, py + 3 * d, p);
        }
        c.save();
        c.clipRect(l, t - 4 * d, r + 4 * d, b + 4 * d);
        float lx = l;
        for (ILineDataSet s : data.sets) {
            LineDataSet ds = (LineDataSet) s;
            p.setColor(ds.color);
            p.setStrokeWidth(ds.width * d);
            float ox = 0, oy = 0;
            for (int i = 0; i < ds.entries.size(); i++) {
                Entry e = ds.entries.get(i);
                float px = l + (e.x - bx[0]) / (bx[1] - bx[0]) * (r - l), py = b - (e.y - by[0]) / (by[1] - by[0]) * (b - t);
                if (i > 0) c.drawLine(ox, oy, px, py, p);
                if (ds.circles && ds.circleColor != 0) {
                    p.setColor(ds.circleColor);
                    c.drawCircle(px, py, 4 * d, p);
                    p.setColor(ds.color);
                }
                ox = px;
                oy = py;
            }
        }
        c.restore();
        for (ILineDataSet s : data.sets) {
            LineDataSet ds = (LineDataSet) s;
            p.setColor(ds.color);
            c.drawRect(lx, b + 22 * d, lx + 8 * d, b + 30 * d, p);
            p.setColor(Color.DKGRAY);
            c.drawText(ds.label, lx + 10 * d, b + 30 * d, p);
            lx += p.measureText(ds.label) + 18 * d;
        }
        c.drawText(description.text, r - p.measureText(description.text), b + 44 * d, p);
    }
}
