/*
 * Loads MsgBean pages from loadMyMsg into the view. With no network it stops both indicators and
 * shows the no-network state without a request. A page-1 result replaces the list or shows the
 * empty state, and later pages are appended. A failure stops the indicators and shows empty only
 * on page 1, keeping earlier rows otherwise.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.MsgBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IMsgDView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MsgDPresenter extends BasePresenter<IMsgDView.View> implements IMsgDView.Presenter<IMsgDView.View> {

    private Api bookApi;

    @Inject
    public MsgDPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }


    @Override
    public void getATVideos(Map<String, Object> params) {
        // mView is used here before any null check, so the view must be attached when this is
        // called.
        if (!mView.checkNet()) {
            mView.onRefreshComplete();
            mView.onLoadMoreComplete();
            mView.showNoNet();
        } else {
            bookApi.loadMyMsg(params, new NetCallBack<BaseBean<List<MsgBean>>>() {
                @Override
                protected void resultCode(Object obj) {
                    if (mView != null) {
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        List<MsgBean> mBean = (List<MsgBean>) obj;

                        // This is a reference comparison that matches an Integer 1 from autoboxing
                        // or valueOf. For example, {pageNumber=1} with an empty list shows empty,
                        // and {pageNumber=3} appends whatever arrived.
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
