// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.components;

public class AxisBase {
    public float min = Float.NaN, max = Float.NaN;
    public int labels = 6;

    public void setAxisMinimum(float v) { min = v; }

    public void setAxisMaximum(float v) { max = v; }

    public void setLabelCount(int n, boolean force) { labels = n; }

    public void setGranularity(float g) { }
}
