/*
 * Groups a View that receives one SystemBean through setData and a Presenter whose getFindData
 * takes a string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.SystemBean;

import java.util.Map;

public interface ISystemView extends IBaseView {
    interface View extends IBaseView {
        void setData(SystemBean systemBean);
    }

    interface Presenter<T>  extends IBaseView{
        void getFindData(Map<String, Object> map);
    }
}
