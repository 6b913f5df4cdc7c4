/*
 * Adapts ViewPager's page callback to a template method: each call hands the subclass the page's
 * position together with its current width and height.
 */
package com.lzy.imagepicker.crystalviewpager;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * A page transformer of CrystalViewPager; subclasses get each page's position and size.
 */
public abstract class BaseTransformer implements ViewPager.PageTransformer {

    protected final CrystalViewPager viewPager;

    public BaseTransformer(CrystalViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View page, float position) {
        // The size is read on every call, so a resized page is measured afresh.
        onTransform(page, position, page.getWidth(), page.getHeight());
    }

    protected abstract void onTransform(View page, float position, int pageWidth, int pageHeight);
}
