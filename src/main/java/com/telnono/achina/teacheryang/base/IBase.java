/*
 * Contract the base screens implement: getContentLayout names the layout, createView builds the
 * root, bindView runs afterwards, and getView returns the root.
 */
package com.telnono.achina.teacheryang.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface IBase {
    int getContentLayout();
    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    void bindView(Bundle savedInstanceState);
      //获取根布局
    View getView();

}
