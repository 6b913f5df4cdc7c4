/*
 * Groups a View that receives a LikeBean list through setData and has a no-argument setHobby hook,
 * with a Presenter whose single getData takes a string-keyed map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.LikeBean;

import java.util.List;
import java.util.Map;

public interface ILikeView extends IBaseView {

    interface View extends IBaseView {
        void setData(List<LikeBean> list);

        void setHobby();
    }

    interface Presenter<T> extends IBaseView {
        void getData(Map<String, Object> params);
    }
}
