/*
 * Declares a View for a list screen, with status callbacks, refresh and load-more completion
 * hooks, a network check, setAdapter for AttenDsBean comments and setHeader for its InfoBean, plus
 * a Presenter taking one string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.AttenDsBean;

import java.util.List;
import java.util.Map;

public interface IAttenDsView {

    interface View extends IBaseView {
        void showSuccess();

        void showEmpty();

        void showFaild();

        void onRefreshComplete();

        void onLoadMoreComplete();

        void showNoNet();

        /**
         * The wildcard list accepts any element type, so callers get no compile-time check here.
         */
        void loadMore(List<?> list);

        boolean checkNet();

        void setComment();

        void showLike();

        void setAdapter(List<AttenDsBean.CommentBean> list);

        void setData(String like);

        void setHeader(AttenDsBean.InfoBean homeBean);
    }

    interface Presenter<T> extends IBaseView {
        void getATVideos(Map<String, Object> map);

    }
}
