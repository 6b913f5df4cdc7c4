/*
 * Forwards each vertical scroll position of a ScrollView to one optional listener, set through
 * setCallbacks; horizontal positions are dropped.
 */
package com.telnono.achina.teacheryang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll position to a listener.
 */
public class ObservableScrollView extends ScrollView {

    private Callbacks mCallbacks;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling goes on without any report, and setCallbacks(null)
        // removes the listener.
        if (mCallbacks != null) {
            mCallbacks.onScrollChanged(t);
        }
    }

    public interface Callbacks {
        void onScrollChanged(int scrollY);
    }
}
