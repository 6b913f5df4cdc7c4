/*
 * Loads a detail item with a paged comment list, and sends like, report, comment and comment-like
 * requests for it. getATVideos checks connectivity; its callback stops both indicators, and on
 * page 1 fills the list only when the header info and a non-empty comment list are both present,
 * shows empty otherwise, and always sets the header. Later pages append. A failure or a quit stops
 * the indicators and shows the failed state only on page 1. The other methods each send one
 * request and, on success, update the view or show a toast.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.AttenDsBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IAttenDsView;
import com.telnono.achina.teacheryang.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AttentionDsPresenter extends BasePresenter<IAttenDsView.View> implements IAttenDsView.Presenter<IAttenDsView.View> {
    private Api bookApi;

    @Inject
    public AttentionDsPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getATVideos(Map<String, Object> map) {
        if (!mView.checkNet()) {
            mView.onRefreshComplete();
            mView.onLoadMoreComplete();
            mView.showNoNet();
        } else {
            bookApi.loadDynamic_detail(map, new NetCallBack<BaseBean<AttenDsBean>>() {
                @Override
                protected void resultCode(Object Obj) {
                    if (mView != null) {
                        AttenDsBean mDsBean = (AttenDsBean) Obj;
                        AttenDsBean.InfoBean mBean = mDsBean.getInfo();
                        List<AttenDsBean.CommentBean> mListBean = mDsBean.getComment();
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        if (map.get("pageNumber") == Integer.valueOf(1)) {
                            // The list is shown only if the header info is also non-null, so a
                            // reply with comments but no info shows the empty state.
                            if (mBean != null && mListBean != null && mListBean.size() != 0) {
                                mView.setAdapter(mListBean);
                                mView.showSuccess();
                            } else {
                                mView.showEmpty();
                            }
                            // setHeader runs after both page-1 branches, so the view receives the
                            // info even when it is null or the list is empty.
                            mView.setHeader(mBean);
                        } else {
                            mView.loadMore(mListBean);
                        }

                    }
                }

                @Override
                public void onFailure(Object Obj) {
                    if (mView != null) {
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        if (map.get("pageNumber") == Integer.valueOf(1)) {
                            // Only page 1 shows the failed state; a failed load-more keeps the
                            // comments already shown.
                            mView.showFaild();
                        }
                    }
                }

                @Override
                protected void onQuit() {
                    // super.onQuit is called first so NetCallBack's own quit handling still runs,
                    // then the view is updated as in onFailure so the indicators also stop on this
                    // path.
                    super.onQuit();
                    if (mView != null) {
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        if (map.get("pageNumber") == Integer.valueOf(1)) {
                            mView.showFaild();
                        }
                    }
                }
            });
        }
    }

    public void getCommentUp(Map<String, Object> map) {
        bookApi.loadCommentUp(map, new NetCallBack<BaseBean>() {
            @Override
            protected void resultCode(Object Obj) {
                if (mView != null) {
                    // The payload is cast to String for setData, so it must be a string.
                    mView.setData((String) Obj);
                }
            }
        });

    }

    public void getReport(Map<String, Object> map) {
        bookApi.loadDynamicReport(map, new NetCallBack<BaseBean>() {
            @Override
            protected void resultCode(Object Obj) {
                if (mView != null) {
                    ToastUtils.showToast("举报成功");
                }
            }
        });
    }

    public void postComment(Map<String, Object> map) {

        // Uses loadWriteDynamicCommentReport, a different endpoint from the one
        // AttemCmPresenter.postComment calls, and calls setComment on success.
        bookApi.loadWriteDynamicCommentReport(map, new NetCallBack<BaseBean>() {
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
                    // showLike takes no argument here, so the reply payload is not used.
                    mView.showLike();
                }
            }
        });
    }

}
