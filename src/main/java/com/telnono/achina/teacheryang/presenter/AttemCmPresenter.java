/*
 * Drives a paged comment list together with two write actions. getATVideos loads one page: when
 * offline it stops the refresh and load-more indicators and shows the no-network state; otherwise
 * the callback stops the indicators, passes the header info to the view, and then fills or empties
 * the list on page 1, or appends on later pages. postComment and postLike each send a request and
 * notify the view only on success.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.AttenDsBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IAttenCmView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AttemCmPresenter extends BasePresenter<IAttenCmView.View> implements IAttenCmView.Presenter<IAttenCmView.View> {
    private Api bookApi;

    @Inject
    public AttemCmPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getATVideos(Map<String, Object> map) {
        if (!mView.checkNet()) {
            // Both indicators are stopped before showNoNet, so a pull-to-refresh or load-more
            // gesture does not stay spinning while offline.
            mView.onRefreshComplete();
            mView.onLoadMoreComplete();
            mView.showNoNet();
        } else {
            bookApi.loadDynamicComment_comment_list(map, new NetCallBack<BaseBean<AttenDsBean>>() {
                @Override
                protected void resultCode(Object Obj) {
                    if (mView != null) {
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        AttenDsBean mDsBean = (AttenDsBean) Obj;
                        AttenDsBean.InfoBean mInfo = mDsBean.getInfo();
                        List<AttenDsBean.CommentBean> mBean = mDsBean.getComment();
                        mView.setInfo(mInfo);
                        // Page 1 is detected by reference equality with Integer.valueOf(1).
                        // Because Integer caches small values, this matches only when the caller
                        // stored the page number as an Integer 1, for example an autoboxed int. A
                        // String or a Long takes the append branch.
                        if (map.get("pageNumber") == Integer.valueOf(1)) {
                            if (mBean != null && mBean.size() != 0) {
                                mView.setAdapter(mBean);
                                mView.showSuccess();
                            } else {
                                mView.showEmpty();
                            }
                        } else {
                            // Later pages are appended with no emptiness check, so loadMore
                            // receives the list exactly as returned, which may be null or empty.
                            mView.loadMore(mBean);
                        }
                    }
                }

                @Override
                public void onFailure(Object Obj) {
                    if (mView != null) {
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        // On failure only page 1 switches to the empty state; on later pages the
                        // items already shown stay and only the indicators stop.
                        if (map.get("pageNumber") == Integer.valueOf(1)) {
                            mView.showEmpty();
                        }
                    }
                }
            });
        }
    }

    public void postComment(Map<String, Object> map) {

        bookApi.loadDynamicComment_commentReport(map, new NetCallBack<BaseBean>() {
            @Override
            protected void resultCode(Object Obj) {
                if (mView != null) {
                    mView.setComment();
                }
            }
        });
    }

    public void postLike(Map<String, Object> map) {
        bookApi.loadDynamicCommentUpReport(map, new NetCallBack<BaseBean>() {
            @Override
            protected void resultCode(Object Obj) {
                if (mView != null) {
                    // The success payload is cast to String for showLike, so a payload of any
                    // other type throws ClassCastException here.
                    mView.showLike((String) Obj);
                }
            }
        });
    }
}
