// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.components;

public class Legend {
    public void setWordWrapEnabled(boolean b) { }
}
