/*
 * Declares a View with status callbacks, refresh and load-more completion hooks, a network check,
 * setAdapter for FindSearchBean.InfoBean items and showNum for a String value, plus a Presenter
 * taking one string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.FindSearchBean;

import java.util.List;
import java.util.Map;

public interface IFindSearchView {

    interface View extends IBaseView {
        void showSuccess();

        void showEmpty();

        void showFaild();

        void onRefreshComplete();

        void onLoadMoreComplete();

        void showNoNet();

        void loadMore(List<?> list);

        boolean checkNet();

        void setAdapter(List<FindSearchBean.InfoBean> data);

        void showNum(String data);
    }

    interface Presenter<T> extends IBaseView {
        void getATVideos(Map<String, Object> map);

    }
}
