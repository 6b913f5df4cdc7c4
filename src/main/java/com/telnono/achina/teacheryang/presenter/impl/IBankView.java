/*
 * Groups a View with a no-argument setData and a Presenter whose getData takes a map with String
 * values, not Object.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;

import java.util.Map;

public interface IBankView extends IBaseView {

    interface View extends IBaseView {
        void setData();
    }

    interface Presenter<T> extends IBaseView {
        void getData(Map<String, String> params);
    }
}
