package com.telnono.achina.teacheryang.dialogs;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog shown while a request or payment runs.
 */
public class DialogUtils {

    private static final DialogUtils INSTANCE = new DialogUtils();

    private ProgressDialog mDialog;

    public static DialogUtils getInstance() {
        return INSTANCE;
    }

    /**
     * A null message shows "加载中...". Replaces a dialog still showing.
     */
    public void showProgressDialog(Context context, String message) {
        dismissDialog();
        mDialog = new ProgressDialog(context);
        mDialog.setMessage(message == null ? "加载中..." : message);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
