// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Holds one line's entries and style, and setColors keeps only the first colour, unlike
 * MPAndroidChart, which keeps them all.
 */
public class LineDataSet implements ILineDataSet {
    public final List<Entry> entries;
    public final String label;
    public int color = 0xFF8CEAFF, circleColor = 0xFF8CEAFF;
    public boolean circles = true;
    public float width = 2.5f;

    public LineDataSet(List<Entry> entries, String label) { this.entries = entries; this.label = label; }

    public void setColors(int... c) { color = c[0]; }

    public void setCircleColor(int c) { circleColor = c; }

    public void setCircleColors(int... c) { circleColor = c[0]; }

    public void setDrawCircles(boolean b) { circles = b; }

    public void setDrawValues(boolean b) { }

    public void setLineWidth(float w) { width = w; }

    public void setAxisDependency(YAxis.AxisDependency d) { }
}
