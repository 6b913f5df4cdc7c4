/*
 * Loads paged CapitalBean records into the attached view. getATVideos checks the view's network
 * state first. When offline, it stops the refresh and load-more indicators and shows the
 * no-network state without calling the Api. Otherwise loadRecordLog runs with a NetCallBack whose
 * resultCode receives the record list: a first page replaces the list and later pages append. A
 * failure ends the indicators and empties only the first page.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.CapitalBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IFundView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FundPresenter extends BasePresenter<IFundView.View> implements IFundView.Presenter<IFundView.View> {
    private Api bookApi;

    @Inject
    public FundPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getATVideos(Map<String, Object> params) {
        // The view is used before any null check, so one must be attached when this runs.
        if (!mView.checkNet()) {
            mView.onRefreshComplete();
            mView.onLoadMoreComplete();
            mView.showNoNet();
        } else {
            bookApi.loadRecordLog(params, new NetCallBack<BaseBean<List<CapitalBean>>>() {
                @Override
                protected void resultCode(Object obj) {
                    if (mView != null) {
                        // Because of erasure this cast checks only that the payload is a List; the
                        // element type is not checked here.
                        List<CapitalBean> mBean = (List<CapitalBean>) obj;
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        // pageNumber must be stored as an Integer for this identity test. For
                        // example, an autoboxed 1 matches the cached Integer.valueOf(1), while a
                        // Long 1L or the string "1" takes the load-more branch.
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
                        // Later pages that fail leave the existing rows in place and only stop the
                        // indicators.
                        if (params.get("pageNumber") == Integer.valueOf(1)) {
                            mView.showEmpty();
                        }
                    }
                }
            });
        }
    }
}
