/*
 * Wraps a caller-built view in a Dialog anchored to the bottom-left of the window at the screen's
 * full width; builder() creates and lays out the dialog and returns this so show() can be chained,
 * and dissmiss() does nothing if no dialog was built.
 */
package com.telnono.achina.teacheryang.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.utils.ContextUtils;

/**
 * Bottom sheet, full width, holding the content view the caller built. Call builder() before show.
 */
public class ActionSheetDialog {

    private Context context;
    private View view;
    private Dialog dialog;

    public ActionSheetDialog(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public ActionSheetDialog builder() {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // A minimum width equal to the screen width makes the sheet span edge to edge once it sits
        // at x 0.
        view.setMinimumWidth(ContextUtils.getSreenWidth(context));
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Zero offsets keep the window flush against the bottom-left corner chosen by the gravity.
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dissmiss() {
        if (dialog != null) dialog.dismiss();
    }
}
