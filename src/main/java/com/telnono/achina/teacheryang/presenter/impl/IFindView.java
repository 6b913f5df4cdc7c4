/*
 * Groups a View that receives one FindBean through setData and a Presenter whose getFindData takes
 * a string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.FindBean;

import java.util.Map;

public interface IFindView extends IBaseView{
    interface View extends IBaseView {
        void setData(FindBean findBean);
    }

    interface Presenter<T> extends IBaseView {
        void getFindData(Map<String, Object> map);
    }
}
