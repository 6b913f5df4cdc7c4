/*
 * Declares a View with status callbacks, refresh and load-more completion hooks, a network check
 * and a String setData, plus a Presenter taking one string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.AttemHomeBean;

import java.util.List;
import java.util.Map;

public interface ITeaHomeView {

    interface View extends IBaseView {
        void showSuccess();

        void showEmpty();

        void showFaild();

        void onRefreshComplete();

        void onLoadMoreComplete();

        void showNoNet();

        void loadMore(List<?> list);

        boolean checkNet();

        /**
         * Gets only the DynamicBean list, while setHeader below receives the whole AttemHomeBean.
         */
        void setAdapter(List<AttemHomeBean.DynamicBean> data);

        void setData(String like);

        void setHeader(AttemHomeBean attemHomeBean);
    }

    interface Presenter<T> extends IBaseView {
        void getATVideos(Map<String, Object> map);

    }
}
