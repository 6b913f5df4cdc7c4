/*
 * Declares a View with status callbacks, refresh and load-more completion hooks, a network check,
 * a no-argument setComment, setAdapter for CommentBean.InfoBean items and showData for a String,
 * plus a Presenter taking one string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.CommentBean;

import java.util.List;
import java.util.Map;

public interface IComentView {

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

        void setAdapter(List<CommentBean.InfoBean> list);

        void showData(String data);
    }

    interface Presenter<T> extends IBaseView {
        void getATVideos(Map<String, Object> map);

    }
}
