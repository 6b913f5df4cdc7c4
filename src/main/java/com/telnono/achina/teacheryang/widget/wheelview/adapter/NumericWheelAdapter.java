/*
 * Provides the integers from a minimum to a maximum as wheel items, computing each text on demand
 * from its index instead of storing a list.
 */
package com.telnono.achina.teacheryang.widget.wheelview.adapter;

import android.content.Context;

/**
 * The numbers from minValue to maxValue, optionally formatted (e.g. "%02d") and followed by a
 * label.
 */
public class NumericWheelAdapter extends WheelViewAdapter {

    private int mMinValue;
    private int mMaxValue;
    private String mFormat;
    private String mLabel = "";

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        mMinValue = minValue;
        mMaxValue = maxValue;
        mFormat = format;
    }

    public void setLabel(String label) {
        mLabel = label;
        // Makes the attached wheel redraw with the new suffix.
        notifyDataChanged();
    }

    @Override
    public int getItemsCount() {
        // Both ends count: min 1 and max 12 give 12 items.
        return mMaxValue - mMinValue + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Index 0 is mMinValue; for example, min 1, index 4, format "%02d" and label "h" give
        // "05h".
        int value = mMinValue + index;
        return (mFormat == null ? Integer.toString(value) : String.format(mFormat, value)) + mLabel;
    }
}
