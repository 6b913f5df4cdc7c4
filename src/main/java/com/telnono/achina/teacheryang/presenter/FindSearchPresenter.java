/*
 * Loads a page of search results for the attached view and turns the outcome into view states.
 * getATVideos first asks the view whether the network is available. If it is not, the method ends
 * the refresh and load-more indicators and shows the no-network state without calling the Api.
 * Otherwise loadFindSearchCourse runs with a NetCallBack whose resultCode receives the unwrapped
 * FindSearchBean, and the pageNumber entry in params decides whether that result replaces the list
 * or is appended to it.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.FindSearchBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IFindSearchView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FindSearchPresenter extends BasePresenter<IFindSearchView.View> implements IFindSearchView.Presenter<IFindSearchView.View> {
    private Api bookApi;

    @Inject
    public FindSearchPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getATVideos(Map<String, Object> params) {
        // mView is dereferenced here without a null check, so a view must be attached before this
        // is called.
        if (!mView.checkNet()) {
            mView.onRefreshComplete();
            mView.onLoadMoreComplete();
            mView.showNoNet();
        } else {
            bookApi.loadFindSearchCourse(params, new NetCallBack<BaseBean<FindSearchBean>>() {
                @Override
                protected void resultCode(Object obj) {
                    if (mView != null) {
                        FindSearchBean mBean = (FindSearchBean) obj;
                        // A null bean reports a count of "0". Both indicators are ended before the
                        // list branch, so they stop on every path.
                        mView.showNum(mBean == null ? "0" : mBean.getNum());
                        List<FindSearchBean.InfoBean> mInfoBean = mBean == null ? null : mBean.getInfo();
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        // This is an identity test. It matches only when pageNumber holds an
                        // Integer 1 from the Integer cache, as autoboxing gives. Page 1 replaces
                        // the list or shows the empty state; any other value appends its rows
                        // through loadMore.
                        if (params.get("pageNumber") == Integer.valueOf(1)) {
                            if (mBean == null || mInfoBean.size() == 0) {
                                mView.showEmpty();
                            } else {
                                mView.setAdapter(mInfoBean);
                                mView.showSuccess();
                            }
                        } else {
                            mView.loadMore(mInfoBean);
                        }
                    }
                }

                @Override
                public void onFailure(Object Obj) {
                    if (mView != null) {
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        // On failure only the first page switches to the empty state, so a failed
                        // later page keeps the rows already shown.
                        if (params.get("pageNumber") == Integer.valueOf(1)) {
                            mView.showEmpty();
                        }
                    }
                }
            });
        }
    }
}
