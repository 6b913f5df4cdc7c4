/*
 * Declares a View with separate showCourseSuccess and showNoCourseSuccess states, empty and
 * no-network states and a network check, plus a Presenter taking one string-keyed map; it has no
 * refresh or load-more hooks.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.CourseBean;

import java.util.List;
import java.util.Map;

public interface ICourseView {

    interface View extends IBaseView {

        void showCourseSuccess();

        void showEmpty();

        void showNoNet();

        /**
         * Takes only the DataBean list, while setNoCourse receives the whole CourseBean.
         */
        void setCourse(List<CourseBean.DataBean> list);

        void showNoCourseSuccess();

        void setNoCourse(CourseBean courseBean);

        boolean checkNet();
    }

    interface Presenter<T> extends IBaseView {
        void getATVideos(Map<String, Object> map);

    }
}
