/*
 * Declares a View with status callbacks, refresh and load-more completion hooks, a network check,
 * a no-argument showDelelte hook and MineCMBean list setters, plus a Presenter taking one
 * string-keyed map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.MineCMBean;

import java.util.List;
import java.util.Map;

public interface IMineCommentView {

    interface View extends IBaseView {
        void showSuccess();

        void showEmpty();

        void showFaild();

        void onRefreshComplete();

        void onLoadMoreComplete();

        void showNoNet();

        /**
         * Typed as List<MineCMBean>, so the compiler checks the elements passed for more items.
         */
        void loadMore(List<MineCMBean> list);

        boolean checkNet();

        void setAdapter(List<MineCMBean> list);

        void showDelelte();
    }

    interface Presenter<T> extends IBaseView {
        void getATVideos(Map<String, Object> map);

    }
}
