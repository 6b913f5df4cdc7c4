/*
 * Loads paged lists of HomeBean.InfoBean entries from loadTeachCourse into the attached view.
 * getATVideos checks the view's network state first. When offline, it ends the refresh and
 * load-more indicators and shows the no-network state without calling the Api. On a result, page 1
 * either replaces the list or shows the empty state, and other pages append through loadMore. On
 * failure the indicators stop, and only page 1 turns empty.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.HomeBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.ILearnedView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LearnedPresenter extends BasePresenter<ILearnedView.View> implements ILearnedView.Presenter<ILearnedView.View> {
    private Api bookApi;

    @Inject
    public LearnedPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getATVideos(Map<String, Object> params) {
        // A view must be attached before this call, because mView is used without a null check.
        if (!mView.checkNet()) {
            mView.onRefreshComplete();
            mView.onLoadMoreComplete();
            mView.showNoNet();
        } else {
            bookApi.loadTeachCourse(params, new NetCallBack<BaseBean<List<HomeBean.InfoBean>>>() {
                @Override
                protected void resultCode(Object obj) {
                    if (mView != null) {
                        // The cast is unchecked, so only the List type itself is verified at run
                        // time.
                        List<HomeBean.InfoBean> mBean = (List<HomeBean.InfoBean>) obj;
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        // The identity test matches only an Integer 1 taken from the Integer
                        // cache, such as an autoboxed literal. For example, a params entry of Long
                        // 1L is treated as a later page and its rows are appended.
                        if (params.get("pageNumber") == Integer.valueOf(1)) {
                            if (mBean == null || mBean.size() == 0) {
                                mView.showEmpty();
                            } else {
                                mView.setAdapter(mBean);
                                mView.showSuccess();
                            }
                        } else {
                            mView.loadMore(mBean);
                        }
                    }
                }

                @Override
                public void onFailure(Object Obj) {
                    if (mView != null) {
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        // A failed later page keeps the current rows on screen.
                        if (params.get("pageNumber") == Integer.valueOf(1)) {
                            mView.showEmpty();
                        }
                    }
                }
            });
        }
    }
}
