/*
 * Declares a View with status callbacks, refresh and load-more hooks, a network check, setAdapter
 * for a CollectBean list and a String setData, plus a Presenter with three entry points,
 * getATVideos, getCommentUp and getReport, each taking a string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.CollectBean;

import java.util.List;
import java.util.Map;

public interface IAttenView {

    interface View extends IBaseView {
        void showSuccess();

        void showEmpty();

        void showFaild();

        void onRefreshComplete();

        void onLoadMoreComplete();

        void showNoNet();

        void loadMore(List<?> list);

        boolean checkNet();

        void setAdapter(List<CollectBean> list);

        void setData(String like);
    }

    interface Presenter<T> extends IBaseView {
        void getATVideos(Map<String, Object> map);

        void getCommentUp(Map<String, Object> map);

        void getReport(Map<String, Object> map);
    }
}
