/*
 * Pairs a View with two no-argument result hooks, setData and setCode, with a Presenter whose
 * getData and getCode each take a string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;

import java.util.Map;

public interface IBindingView extends IBaseView {

    interface View extends IBaseView {
        void setData();

        void setCode();
    }

    interface Presenter<T> extends IBaseView {
        void getData(Map<String, Object> params);

        void getCode(Map<String, Object> params);
    }
}
