// Stand-in for WheelView's OnItemSelectedListener: told the index a wheel settles on after the user moves it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
