package com.lw.commonsdk.interfaces;

import android.view.View;

/**
 * A list row's switch changed; view is the switch, position the row.
 */
public interface OnSwitchCheckedChangeListener {
    void onSwitchCheck(int position, View view);
}
