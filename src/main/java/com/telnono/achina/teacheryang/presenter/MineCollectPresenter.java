/*
 * Loads paged SecoundBean lists into the view, through loadMyCollect in getATVideos and
 * loadMoreList in getMoreATVideos. Both methods follow one flow. With no network they stop the
 * refresh and load-more indicators and show the no-network state, sending no request. Otherwise a
 * page-1 result replaces the list or shows the empty state, and any other page is appended. A
 * failure stops the indicators and shows empty only on page 1, so rows already loaded stay visible
 * when a later page fails.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.SecoundBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IMineCollectView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MineCollectPresenter extends BasePresenter<IMineCollectView.View> implements IMineCollectView.Presenter<IMineCollectView.View> {

    private Api bookApi;

    @Inject
    public MineCollectPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }


    @Override
    public void getATVideos(Map<String, Object> params) {
        // checkNet is called on mView before any null check, so the view must be attached before
        // this method runs.
        if (!mView.checkNet()) {
            mView.onRefreshComplete();
            mView.onLoadMoreComplete();
            mView.showNoNet();
        } else {

            bookApi.loadMyCollect(params, new NetCallBack<BaseBean<List<SecoundBean>>>() {
                @Override
                protected void resultCode(Object obj) {
                    if (mView != null) {
                        // Both indicators are stopped on every result, whichever gesture started
                        // the request.
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        List<SecoundBean> mBean = (List<SecoundBean>) obj;

                        // This compares references. It matches when the map holds an Integer 1
                        // made by autoboxing or Integer.valueOf, which return one cached instance.
                        // A page number stored as a String or Long takes the append branch. For
                        // example, {pageNumber=1} with 0 items shows empty, and {pageNumber=2}
                        // appends.
                        if (params.get("pageNumber") == Integer.valueOf(1)) {
                            if (mBean == null || mBean.size() == 0) {
                                mView.showEmpty();
                            } else {
                                mView.setAdapter(mBean);
                                mView.showSuccess();
                            }
                        } else {
                            // Later pages go to loadMore even when the list is null or empty.
                            mView.loadMore(mBean);
                        }
                    }
                }

                @Override
                public void onFailure(Object Obj) {
                    if (mView != null) {
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        if (params.get("pageNumber") == Integer.valueOf(1)) {
                            mView.showEmpty();
                        }
                    }
                }
            });
        }

    }

    /**
     * Same sequence as getATVideos but against loadMoreList. The pageNumber key again decides
     * between replacing and appending, so callers must set it the same way.
     */
    public void getMoreATVideos(Map<String, Object> params) {

        if (!mView.checkNet()) {
            mView.onRefreshComplete();
            mView.onLoadMoreComplete();
            mView.showNoNet();
        } else {
            bookApi.loadMoreList(params, new NetCallBack<BaseBean<List<SecoundBean>>>() {
                @Override
                protected void resultCode(Object obj) {
                    if (mView != null) {
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        List<SecoundBean> mBean = (List<SecoundBean>) obj;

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
                        if (params.get("pageNumber") == Integer.valueOf(1)) {
                            mView.showEmpty();
                        }
                    }
                }
            });
        }

    }

}
