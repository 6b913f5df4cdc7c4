/*
 * Declares a View with status callbacks, refresh and load-more completion hooks, a network check
 * and setAdapter for a MotionBean list. Its Presenter has two entry points, getActiveList and
 * getArticleList, each taking a string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.MotionBean;

import java.util.List;
import java.util.Map;

public interface IMotionView {

    interface View extends IBaseView {
        void showSuccess();

        void showEmpty();

        void showFaild();

        void onRefreshComplete();

        void onLoadMoreComplete();

        void showNoNet();

        void loadMore(List<?> list);

        boolean checkNet();

        void setAdapter(List<MotionBean> list);
    }

    interface Presenter<T> extends IBaseView {
        void getActiveList(Map<String, Object> map);

        void getArticleList(Map<String, Object> map);

    }
}
