/*
 * Groups a View that receives a single IMBean through setData and a Presenter whose getData takes
 * a string-keyed map of Object values.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.IMBean;

import java.util.Map;

public interface IConverView extends IBaseView {

    interface View extends IBaseView {
        void setData(IMBean data);
    }

    interface Presenter<T> extends IBaseView {
        void getData(Map<String, Object> params);
    }
}
