/*
 * Loads the user's comments page by page into the view and deletes one on request. getATVideos
 * checks the network and calls loadMineComment. A page-1 result replaces the list or shows the
 * empty state, and later pages are appended. A failure stops the indicators and shows empty only
 * for page 1. getDelete reports a successful delete to the view and then reloads through
 * getATVideos.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.MineCMBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IMineCommentView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MineCommentPresenter extends BasePresenter<IMineCommentView.View> implements IMineCommentView.Presenter<IMineCommentView.View> {

    private Api bookApi;

    @Inject
    public MineCommentPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }


    @Override
    public void getATVideos(Map<String, Object> params) {
        // mView is dereferenced here before any null check, so the view must be attached when this
        // is called.
        if (!mView.checkNet()) {
            mView.onRefreshComplete();
            mView.onLoadMoreComplete();
            mView.showNoNet();
        } else {

            bookApi.loadMineComment(params, new NetCallBack<BaseBean<List<MineCMBean>>>() {
                @Override
                protected void resultCode(Object obj) {
                    if (mView != null) {
                        List<MineCMBean> mBean = (List<MineCMBean>) obj;
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        // The reference comparison matches an Integer 1 boxed by autoboxing or
                        // valueOf, since both return the cached instance. Any other stored type or
                        // value appends.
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

    public void getDelete(Map<String, Object> params) {
        // Only success is handled here. The reload reuses the same params map that was sent for
        // the delete, so its pageNumber decides the outcome. An Integer 1 replaces the list, while
        // an absent key, where get returns null, or any other value appends the result.
        bookApi.loadDeleteComment(params, new NetCallBack<BaseBean>() {
            @Override
            protected void resultCode(Object obj) {
                if (mView != null) {
                    mView.showDelelte();
                    getATVideos(params);
                }
            }
        });
    }

}
