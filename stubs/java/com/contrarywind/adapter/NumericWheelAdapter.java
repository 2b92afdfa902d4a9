/* Stand-in for the Android-PickerView wheel (com.contrarywind): wheel items that are the whole numbers from min to max. */
package com.contrarywind.adapter;

/**
 * Item i is min + i.
 */
public class NumericWheelAdapter implements WheelAdapter<Integer> {

    private final int mMinValue;
    private final int mMaxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        mMinValue = minValue;
        mMaxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return mMaxValue - mMinValue + 1;
    }

    @Override
    public Integer getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return mMinValue + index;
        }
        return 0;
    }
}
