/*
 * Loads paged course comments and posts new ones through the Api, moving the attached view between
 * its refresh, empty, success and load-more states. Page 1 replaces the list or shows the empty
 * view, and later pages are appended through loadMore. The comment total is pushed to the view on
 * every successful page.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.CommentBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IComentView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CommentPresenter extends BasePresenter<IComentView.View> implements IComentView.Presenter<IComentView.View> {

    private Api bookApi;


    @Inject
    public CommentPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    /**
     * mView.checkNet() runs before any null check, so a view must be attached when this is called.
     * With no network both refresh indicators stop and the no-network page shows, and no request
     * is sent.
     */
    @Override
    public void getATVideos(final Map<String, Object> params) {
        //判断请求前是否有网络，没有网络则
        if (!mView.checkNet()) {
            //控制下拉刷新
            mView.onRefreshComplete();
            //是否允许无限加载的刷新视图隐藏
            mView.onLoadMoreComplete();
            //无网络时展示无网络页面
            mView.showNoNet();

        } else {//有网
            bookApi.loadCourseComment(params, new NetCallBack<BaseBean<CommentBean>>() {
                @Override
                protected void resultCode(Object obj) {

                    if (mView != null) {
                        // obj is cast straight to CommentBean, so the callback must hand over the
                        // unwrapped payload. getInfo() may be null, and the page-1 branch treats
                        // that like an empty list.
                        CommentBean mCommentBean = (CommentBean) obj;
                        List<CommentBean.InfoBean> mBean = mCommentBean.getInfo();

                        //控制下拉刷新
                        mView.onRefreshComplete();
                        //是否允许无限加载的刷新视图隐藏
                        mView.onLoadMoreComplete();
                        // A missing comment count is shown as "0" rather than null.
                        mView.showData(mCommentBean.getComment_num() == null ? "0" : mCommentBean.getComment_num());
                        // This compares Integer references. It matches when the stored page number
                        // is an autoboxed 1, e.g. params.put("pageNumber", 1), because
                        // Integer.valueOf caches small values.
                        if (params.get("pageNumber") == (Integer) 1) {//第一页
                            if (mBean == null || mBean.size() == 0) {
                                //控制隐藏任何可显示的视图
                                mView.showEmpty();
                            } else {

                                mView.setAdapter(mBean);
                                //展示请求成功视图
                                mView.showSuccess();
                            }

                        } else {    //加载更多
                            mView.loadMore(mBean);
                        }
                    }

                }

                @Override
                public void onFailure(Object Obj) {

                    if (mView != null) {
                        //控制下拉刷新
                        mView.onRefreshComplete();
                        //是否允许无限加载的刷新视图隐藏
                        mView.onLoadMoreComplete();

                        // On failure only page 1 switches to the empty view; a failed load-more
                        // keeps the list already shown.
                        if (params.get("pageNumber") == (Integer) 1) {//第一页无数据，无网络，展示错误页面
                            //控制隐藏任何可显示的视图
                            mView.showEmpty();

                        }
                    }
                }
            });
        }

    }

    /**
     * Only resultCode is overridden here, so on success the view just gets setComment() and a
     * failure goes to NetCallBack's own handling.
     */
    public void postComment(Map<String, Object> params) {
        bookApi.loadwriteCourseComment(params, new NetCallBack<BaseBean>() {
            @Override
            protected void resultCode(Object obj) {
                if (mView != null) {
                    mView.setComment();
                }
            }
        });
    }

}
