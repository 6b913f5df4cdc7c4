/*
 * Groups a View with a no-argument setData result hook and a Presenter whose getData takes a
 * string-keyed map of Object values.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;

import java.util.Map;

public interface IAlterView extends IBaseView {
    interface View extends IBaseView {
        void setData();
    }

    interface Presenter<T> extends IBaseView {
        void getData(Map<String, Object> map);
    }
}
