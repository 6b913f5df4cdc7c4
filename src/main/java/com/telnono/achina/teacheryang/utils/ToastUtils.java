package com.telnono.achina.teacheryang.utils;

import android.widget.Toast;

import com.telnono.achina.teacheryang.PanApplication;

public class ToastUtils {

    /**
     * Shown with the application context, so any screen or helper can call it.
     */
    public static void showToast(String message) {
        Toast.makeText(PanApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
