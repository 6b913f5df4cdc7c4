/*
 * Declares a View with status callbacks, refresh and load-more hooks and a network check, plus
 * no-argument setComment and setPraise hooks, an EventCmBean list setter and an EVDBean header
 * setter. The Presenter has two entry points, getATVideos and getActiveComment, each taking a
 * string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.EVDBean;
import com.telnono.achina.teacheryang.bean.EventCmBean;

import java.util.List;
import java.util.Map;

public interface IEventView {

    interface View extends IBaseView {
        void showSuccess();

        void showEmpty();

        void showFaild();

        void onRefreshComplete();

        void onLoadMoreComplete();

        void showNoNet();

        void loadMore(List<?> list);

        boolean checkNet();

        void setComment();

        void setPraise();

        void setAdapter(List<EventCmBean> list);

        void setHeader(EVDBean evdBean);
    }

    interface Presenter<T> extends IBaseView {
        void getATVideos(Map<String, Object> map);

        void getActiveComment(Map<String, Object> map);

    }
}
