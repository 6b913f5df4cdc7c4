package com.lzy.imagepicker.klog;

import android.util.Log;

/**
 * Logcat shortcuts; any value is logged as its text ("null" for null).
 */
public class KLog {

    private static final String TAG = "KLog";

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
