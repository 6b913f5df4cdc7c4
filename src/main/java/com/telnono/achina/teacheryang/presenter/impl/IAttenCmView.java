/*
 * Declares a View for a list screen, with status callbacks, refresh and load-more completion
 * hooks, a network check, and setters for AttenDsBean comments and info, plus a Presenter taking
 * one string-keyed parameter map. The outer interface does not extend IBaseView.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.AttenDsBean;

import java.util.List;
import java.util.Map;

public interface IAttenCmView {

    interface View extends IBaseView {
        void showSuccess();

        void showEmpty();

        void showFaild();

        void onRefreshComplete();

        void onLoadMoreComplete();

        void showNoNet();

        /**
         * List<?> leaves the element type unchecked at compile time, unlike the typed list
         * setAdapter takes.
         */
        void loadMore(List<?> list);

        boolean checkNet();

        void setComment();

        void showLike(String like);

        void setAdapter(List<AttenDsBean.CommentBean> list);

        void setInfo(AttenDsBean.InfoBean info);
    }

    interface Presenter<T> extends IBaseView {
        void getATVideos(Map<String, Object> map);

    }
}
