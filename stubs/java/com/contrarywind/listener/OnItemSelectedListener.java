/* Stand-in for the Android-PickerView wheel (com.contrarywind): told which item a WheelView came to rest on. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
