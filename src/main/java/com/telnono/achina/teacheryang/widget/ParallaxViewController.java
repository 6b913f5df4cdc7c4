package com.telnono.achina.teacheryang.widget;

import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener of a result list; screens override onScrolled to page on scrolling.
 */
public class ParallaxViewController extends RecyclerView.OnScrollListener {

    public void registerImageParallax(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(this);
    }
}
