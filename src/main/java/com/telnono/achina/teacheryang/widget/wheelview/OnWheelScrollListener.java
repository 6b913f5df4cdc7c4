/*
 * WheelView calls these on touch down and on release or cancel.
 */
package com.telnono.achina.teacheryang.widget.wheelview;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
