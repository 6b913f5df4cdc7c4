/*
 * Draws its text struck through; nothing else about TextView behavior is changed.
 */
package com.telnono.achina.teacheryang.widget.autofitTextView;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 作用：中划线的textview
 */

public class MiddleLineTextView extends TextView {
    /**
     * Every constructor adds the strike-through flag to the paint's existing flags.
     */
    public MiddleLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // OR-ing the flag into getFlags keeps the paint's existing flags instead of replacing
        // them.
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public MiddleLineTextView(Context context) {
        // Used when the view is built in code rather than inflated from XML.
        super(context);
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }

    public MiddleLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
