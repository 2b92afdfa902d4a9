/* Stand-in for the Android-PickerView wheel (com.contrarywind): the items a WheelView scrolls through. */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
