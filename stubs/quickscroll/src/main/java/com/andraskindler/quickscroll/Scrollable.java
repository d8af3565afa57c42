// Stand-in for the QuickScroll library (not served): only the members this app calls.
package com.andraskindler.quickscroll;

public interface Scrollable {
    String getIndicatorForPosition(int childposition, int groupposition);

    int getScrollPosition(int childposition, int groupposition);
}
