package com.telnono.achina.teacheryang.adapter;

import android.support.v4.app.Fragment;

import java.util.List;

/**
 * The carousel's pages, padded with a copy at each end, and the number of real pages among them.
 */
public class CycleViewAdapter {

    private List<Fragment> mPages;
    private int mSize;

    public CycleViewAdapter(List<Fragment> pages, int size) {
        mPages = pages;
        mSize = size;
    }
}
