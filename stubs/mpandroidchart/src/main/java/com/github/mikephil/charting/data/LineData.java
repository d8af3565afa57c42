// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;
import java.util.List;

public class LineData {
    public final List<ILineDataSet> sets;

    public LineData(List<ILineDataSet> sets) { this.sets = sets; }

    public LineData(ILineDataSet... sets) { this(Arrays.asList(sets)); }
}
