/*
 * Groups a View that receives one LoginBean through setData and a Presenter whose getFindData
 * takes a string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.LoginBean;

import java.util.Map;

public interface IOfflineView extends IBaseView{
    interface View extends IBaseView {
        void setData(LoginBean loginBean);
    }

    interface Presenter<T>  extends IBaseView{
        void getFindData(Map<String, Object> map);
    }
}
