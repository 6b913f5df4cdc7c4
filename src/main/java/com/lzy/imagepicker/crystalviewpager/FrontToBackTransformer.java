/*
 * Mirror of BackToFrontTransformer that acts only on pages at non-positive positions, scaling by 1
 * + position, floored at 0.7, and shifting them sideways.
 */
package com.lzy.imagepicker.crystalviewpager;

import android.view.View;

public class FrontToBackTransformer extends BaseTransformer {
    private static final float MIN_SCALE = 0.7f;

    public FrontToBackTransformer(CrystalViewPager viewPager) {
        super(viewPager);
    }

    @Override
    protected void onTransform(View page, float position, int pageWidth, int pageHeight) {
        if (position <= 0) {
            final float scale = Math.max(MIN_SCALE, (1 + position));
            float vertMargin = pageHeight * (1 - scale) / 2;
            float horzMargin = pageWidth * (1 - scale) / 2;
            // Example: position -0.2 on a 1000x2000 page gives scale 0.8, horzMargin 100 and
            // vertMargin 200, so the page moves 100 px left.
            page.setTranslationX(horzMargin - vertMargin);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
