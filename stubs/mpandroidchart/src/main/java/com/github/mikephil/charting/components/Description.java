// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.components;

public class Description {
    public String text = "Description Label";

    public void setText(String s) { text = s; }
}
