package com.telnono.achina.teacheryang.widget.wheelview.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * The items of a WheelView, as text; a change of them is announced to the wheel.
 */
public abstract class WheelViewAdapter {

    private final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    public void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }

    protected void notifyDataChanged() {
        mObservable.notifyChanged();
    }
}
