/*
 * Declares a View with status callbacks, refresh and load-more completion hooks, a network check
 * and setAdapter for a SecoundBean list, plus a Presenter taking one string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.SecoundBean;

import java.util.List;
import java.util.Map;

public interface IMineCollectView {

    interface View extends IBaseView {
        void showSuccess();

        void showEmpty();

        void showFaild();

        void onRefreshComplete();

        void onLoadMoreComplete();

        void showNoNet();

        void loadMore(List<?> list);

        boolean checkNet();

        void setAdapter(List<SecoundBean> list);
    }

    interface Presenter<T> extends IBaseView {
        void getATVideos(Map<String, Object> map);

    }
}
