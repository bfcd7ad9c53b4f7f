package com.lw.commonsdk.weight.tab;

/**
 * A tab was selected, or the selected tab tapped again.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
