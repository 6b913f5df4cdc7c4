/*
 * Groups a View with two LoginBean setters, setData and setThirdData, with a Presenter whose
 * single getData takes a string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.LoginBean;

import java.util.Map;

public interface ILoginView extends IBaseView {

    interface View extends IBaseView {
        void setData(LoginBean loginBean);

        void setThirdData(LoginBean loginBean);
    }

    interface Presenter<T> extends IBaseView {
        void getData(Map<String, Object> params);
    }
}
