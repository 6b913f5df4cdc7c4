/*
 * Loads home screen content for the attached view. getATVideos checks the view's network state
 * first. When offline it stops the refresh and load-more indicators and shows the no-network state
 * without calling the Api. Otherwise loadATVideos runs with a NetCallBack. resultCode fills the
 * list from the HomeBean's info and then sets the header from the whole bean, while onFailure and
 * onQuit both end the indicators and show the failed state. No page number is read, so each result
 * replaces the list.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.HomeBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IHomeView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<IHomeView.View> implements IHomeView.Presenter<IHomeView.View> {

    private Api bookApi;

    @Inject
    public HomePresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getATVideos(Map<String, Object> params) {
        // The view is dereferenced before any null check, so it must be attached first.
        if (!mView.checkNet()) {
            mView.onRefreshComplete();
            mView.onLoadMoreComplete();
            mView.showNoNet();
        } else {
            bookApi.loadATVideos(params, new NetCallBack<BaseBean<HomeBean>>() {
                @Override
                protected void resultCode(Object obj) {
                    if (mView != null) {
                        HomeBean mBean = (HomeBean) obj;
                        // mBean is used without a null check, so resultCode relies on a non-null
                        // HomeBean payload.
                        List<HomeBean.InfoBean> mListBean = mBean.getInfo();
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        if (mListBean == null || mListBean.size() == 0) {
                            mView.showEmpty();
                        } else {
                            mView.setAdapter(mListBean);
                            mView.showSuccess();
                        }
                        // The header is set after the list branch on both paths, so an empty list
                        // still gets its header.
                        mView.setHeader(mBean);
                    }
                }

                @Override
                public void onFailure(Object Obj) {
                    if (mView != null) {
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        mView.showFaild();
                    }
                }

                @Override
                protected void onQuit() {
                    // The base onQuit runs first, and then the view gets the same treatment as a
                    // failure.
                    super.onQuit();
                    if (mView != null) {
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        mView.showFaild();
                    }
                }
            });
        }
    }
}
