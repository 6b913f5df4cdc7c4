/*
 * Declares a View with many VideoBean-driven setters for online, offline, bought and unbought
 * states, collect toggles, status callbacks and a network check, plus a Presenter whose single
 * getVideoData takes a string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.VideoBean;

import java.util.List;
import java.util.Map;

public interface IVideoView extends IBaseView {

    interface View extends IBaseView {
        void setComment(VideoBean data);

        void setOffline(VideoBean data);

        void setOnline(VideoBean data);

        void setOnBuy(VideoBean data);

        /**
         * Unlike setOnBuy and setOnNoBuy, the two offline purchase hooks take no VideoBean.
         */
        void setOffBuy();

        void setOffNoBuy();

        void setOnNoBuy(VideoBean data);

        void setCollect();

        void setNoCollect();

        void showEmpty();

        void showNoNet();

        void showSuccess();

        /**
         * Receives the MoreBean together with a separate teacherId string.
         */
        void setMoreCourse(VideoBean.MoreBean more, String teacherId);

        void setRecommendCourse(List<VideoBean.RecommendBean> list);

        /**
         * Takes the ItemBean list with two extra strings, more and price, passed apart from the
         * list.
         */
        void setFreeCourse(List<VideoBean.ItemBean> list, String more, String price);

        void setCourseTime();

        void setOpenData(VideoBean data);

        boolean checkNet();
    }

    interface Presenter<T> extends IBaseView {
        void getVideoData(Map<String, Object> map);

    }
}
