package com.lzy.imagepicker.crystalviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager whose page change animation is picked by number (setTransition).
 */
public class CrystalViewPager extends ViewPager {

    public static final int TRANSITION_BACK_TO_FRONT = 8;
    public static final int TRANSITION_FRONT_TO_BACK = 9;

    public CrystalViewPager(Context context) {
        super(context);
    }

    public CrystalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * TRANSITION_BACK_TO_FRONT or TRANSITION_FRONT_TO_BACK; any other number is the plain slide.
     */
    public void setTransition(int transition) {
        switch (transition) {
            case TRANSITION_BACK_TO_FRONT:
                setPageTransformer(true, new BackToFrontTransformer(this));
                break;
            case TRANSITION_FRONT_TO_BACK:
                setPageTransformer(true, new FrontToBackTransformer(this));
                break;
            default:
                setPageTransformer(false, null);
        }
    }
}
