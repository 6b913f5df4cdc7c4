/*
 * Page transformer for CrystalViewPager that acts only on pages at non-negative positions,
 * shrinking them toward a 0.7 floor and shifting them sideways as they move away.
 */
package com.lzy.imagepicker.crystalviewpager;

import android.view.View;

public class BackToFrontTransformer extends BaseTransformer {
    private static final float MIN_SCALE = 0.7f;

    public BackToFrontTransformer(CrystalViewPager viewPager) {
        super(viewPager);
    }

    @Override
    protected void onTransform(View page, float position, int pageWidth, int pageHeight) {
        if (position >= 0) {
            final float scale = Math.max(MIN_SCALE, (1 - position));
            float vertMargin = pageHeight * (1 - scale) / 2;
            float horzMargin = pageWidth * (1 - scale) / 2;
            // The shift is the vertical margin minus the horizontal one; e.g. position 0.2 on a
            // 1000x2000 page gives scale 0.8 and 200 - 100 = 100 px.
            page.setTranslationX(-horzMargin + vertMargin);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
