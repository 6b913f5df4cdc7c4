/*
 * Groups a View that receives one EssayBean through setData and a Presenter whose getFindData
 * takes a string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.EssayBean;

import java.util.Map;

public interface IEssayView extends IBaseView {
    interface View extends IBaseView {
        void setData(EssayBean essayBean);
    }

    interface Presenter<T>  extends IBaseView{
        void getFindData(Map<String, Object> map);
    }

}
