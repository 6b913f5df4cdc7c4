/*
 * Concrete adapter that adds nothing to the base spinner adapter's behavior.
 */
package com.telnono.achina.teacheryang.widget.PullPopWindow;

import android.content.Context;

public class CustemSpinerAdapter<T> extends AbstractSpinerAdapter<T> {
    public CustemSpinerAdapter(Context context) {
        super(context);
    }
}
