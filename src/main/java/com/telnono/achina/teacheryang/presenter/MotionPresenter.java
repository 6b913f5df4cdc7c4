/*
 * Loads two paged MotionBean lists into one view, from loadActiveList in getActiveList and from
 * loadArticleList in getArticleList. Both methods run the same sequence. Without network they stop
 * the refresh and load-more indicators and show the no-network state, sending no request. With
 * network, a page-1 result replaces the adapter data or shows the empty state, and later pages are
 * appended through loadMore. A failure stops the indicators and shows the empty state only on page
 * 1.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.MotionBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IMotionView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MotionPresenter extends BasePresenter<IMotionView.View> implements IMotionView.Presenter<IMotionView.View> {

    private Api bookApi;

    @Inject
    public MotionPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getActiveList(Map<String, Object> params) {

        // checkNet is called before mView is null-checked, so the view must be attached when this
        // runs.
        if (!mView.checkNet()) {
            mView.onRefreshComplete();
            mView.onLoadMoreComplete();
            mView.showNoNet();
        } else {
            bookApi.loadActiveList(params, new NetCallBack<BaseBean<List<MotionBean>>>() {
                @Override
                protected void resultCode(Object obj) {
                    if (mView != null) {
                        // The Object payload is cast unchecked to List<MotionBean>. A null payload
                        // reaches the branches below as null.
                        List<MotionBean> mBean = (List<MotionBean>) obj;
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        // This compares references, which matches an Integer 1 boxed by autoboxing
                        // or valueOf. For example, {pageNumber=1} with 0 items shows empty, and
                        // with 3 items it calls setAdapter then showSuccess. {pageNumber=2} calls
                        // loadMore with the items even if there are none.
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
                        // A failure on page 2 or later leaves the rows already shown in place and
                        // only stops the indicators.
                        if (params.get("pageNumber") == Integer.valueOf(1)) {
                            mView.showEmpty();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getArticleList(Map<String, Object> params) {
        if (!mView.checkNet()) {
            mView.onRefreshComplete();
            mView.onLoadMoreComplete();
            mView.showNoNet();
        } else {
            bookApi.loadArticleList(params, new NetCallBack<BaseBean<List<MotionBean>>>() {
                @Override
                protected void resultCode(Object obj) {
                    if (mView != null) {
                        List<MotionBean> mBean = (List<MotionBean>) obj;
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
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
