/*
 * Groups a View that receives one MineBean through setData and a Presenter whose getData takes a
 * string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.MineBean;

import java.util.Map;

public interface IMineView extends IBaseView {

    interface View extends IBaseView {
        void setData(MineBean mineBean);
    }

    interface Presenter<T> extends IBaseView {
        void getData(Map<String, Object> params);
    }

}
