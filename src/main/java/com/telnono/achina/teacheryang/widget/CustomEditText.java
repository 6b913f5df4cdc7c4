/*
 * EditText subclass that adds nothing; it has only the two-argument constructor that layout
 * inflation calls.
 */
package com.telnono.achina.teacheryang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's text field.
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
