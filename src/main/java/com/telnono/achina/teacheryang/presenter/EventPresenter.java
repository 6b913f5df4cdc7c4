/*
 * Drives an event detail screen: getATVideos loads the event header, getActiveComment loads paged
 * comments, and postComment and postActiveUp send a comment or a praise. Loading page 1 of
 * comments, whether it succeeds or fails, also reloads the header with the same params, so a
 * refresh updates both. Later pages only append comments. Each callback checks mView, since the
 * view may be gone when a reply arrives.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.EVDBean;
import com.telnono.achina.teacheryang.bean.EventCmBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IEventView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EventPresenter extends BasePresenter<IEventView.View> implements IEventView.Presenter<IEventView.View> {

    private Api bookApi;


    @Inject
    public EventPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getATVideos(final Map<String, Object> params) {
        // On success only the header and success state are set. The refresh indicators are stopped
        // only in the failure path, which shows the failed page.
        bookApi.loadActiveDetail(params, new NetCallBack<BaseBean<EVDBean>>() {
            @Override
            protected void resultCode(Object obj) {

                if (mView != null) {
                    EVDBean mBean = (EVDBean) obj;
                    mView.setHeader(mBean);

                    mView.showSuccess();

                }

            }

            @Override
            public void onFailure(Object Obj) {

                if (mView != null) {
                    //控制下拉刷新
                    mView.onRefreshComplete();
                    //是否允许无限加载的刷新视图隐藏
                    mView.onLoadMoreComplete();

                    //请求失败时展示错误页面
                    mView.showFaild();

                }
            }
        });
    }

    /**
     * mView.checkNet() runs before any null check, so a view must be attached. Offline, both
     * refresh indicators stop and the no-network page shows, and no request is sent.
     */
    @Override
    public void getActiveComment(final Map<String, Object> params) {
        //判断请求前是否有网络，没有网络则
        if (!mView.checkNet()) {
            //控制下拉刷新
            mView.onRefreshComplete();
            //是否允许无限加载的刷新视图隐藏
            mView.onLoadMoreComplete();
            //无网络时展示无网络页面
            mView.showNoNet();

        } else {//有网
            bookApi.loadActiveComment(params, new NetCallBack<BaseBean<List<EventCmBean>>>() {
                @Override
                protected void resultCode(Object obj) {

                    if (mView != null) {
                        // This is an unchecked cast, so the callback must deliver the list itself
                        // rather than the BaseBean wrapper.
                        List<EventCmBean> mBean = (List<EventCmBean>) obj;
                        //控制下拉刷新
                        mView.onRefreshComplete();
                        //是否允许无限加载的刷新视图隐藏
                        mView.onLoadMoreComplete();
                        // This is a reference comparison of Integer. It matches an autoboxed 1
                        // because Integer.valueOf caches small values, so the page number must be
                        // stored as a boxed int.
                        if (params.get("pageNumber") == (Integer) 1) {//第一页
                            if (mBean == null || mBean.size() == 0) {
                                //控制隐藏任何可显示的视图
                                mView.showEmpty();
                            } else {

                                mView.setAdapter(mBean);
                                //展示请求成功视图
                                mView.showSuccess();
                            }
                            // The header is requested only after the comment reply, so on page 1
                            // the two requests run in sequence and the header may arrive after the
                            // list is shown.
                            getATVideos(params);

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

                        // A failed page 1 still shows the empty comment view and reloads the
                        // header; a failed later page leaves the current list untouched.
                        if (params.get("pageNumber") == (Integer) 1) {//第一页无数据，无网络，展示错误页面
                            //控制隐藏任何可显示的视图
                            mView.showEmpty();
                            getATVideos(params);
                        }
                    }
                }
            });
        }
    }

    public void postComment(Map<String, Object> params) {
        bookApi.loadWriteActiveComment(params, new NetCallBack<BaseBean>() {
            @Override
            protected void resultCode(Object obj) {
                if (mView != null) {
                    mView.setComment();
                }

            }
        });
    }

    /**
     * Sends a praise for the event. The view gets setPraise() only on success; failures fall to
     * NetCallBack's own handling.
     */
    public void postActiveUp(Map<String, Object> params) {
        bookApi.loadActiveUp(params, new NetCallBack<BaseBean>() {
            @Override
            protected void resultCode(Object obj) {
                if (mView != null) {
                    mView.setPraise();
                }
            }
        });
    }
}
