/*
 * Loads a paged item list and sends like and report requests. getATVideos does the connectivity
 * check, and its callback stops both indicators and then fills or empties the list for page 1 or
 * appends for later pages. A failure shows the empty state only on page 1. getCommentUp passes its
 * string payload to the view, and getReport only shows a toast.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.CollectBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IAttenView;
import com.telnono.achina.teacheryang.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AttenPresenter extends BasePresenter<IAttenView.View> implements IAttenView.Presenter<IAttenView.View> {
    private Api bookApi;

    @Inject
    public AttenPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getATVideos(Map<String, Object> map) {
        if (!mView.checkNet()) {
            mView.onRefreshComplete();
            mView.onLoadMoreComplete();
            mView.showNoNet();
        } else {
            bookApi.loadAttention(map, new NetCallBack<BaseBean<List<CollectBean>>>() {
                @Override
                protected void resultCode(Object Obj) {
                    if (mView != null) {
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        List<CollectBean> mBean = (List<CollectBean>) Obj;
                        // As in the other list presenters, page 1 is found by reference comparison
                        // with the cached Integer 1, so pageNumber must be stored as an Integer;
                        // any other value takes the append path.
                        if (map.get("pageNumber") == Integer.valueOf(1)) {
                            if (mBean != null && mBean.size() != 0) {
                                mView.setAdapter(mBean);
                                mView.showSuccess();
                            } else {
                                mView.showEmpty();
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
                        // On a failed later page nothing is cleared; only the indicators stop.
                        if (map.get("pageNumber") == Integer.valueOf(1)) {
                            mView.showEmpty();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getCommentUp(Map<String, Object> map) {
        bookApi.loadCommentUp(map, new NetCallBack<BaseBean>() {
            @Override
            protected void resultCode(Object Obj) {
                if (mView != null) {
                    // The payload is cast to String, so a payload of another type throws
                    // ClassCastException.
                    mView.setData((String) Obj);
                }
            }
        });
    }

    @Override
    public void getReport(Map<String, Object> map) {
        bookApi.loadDynamicReport(map, new NetCallBack<BaseBean>() {
            @Override
            protected void resultCode(Object Obj) {
                if (mView != null) {
                    // On success a fixed toast is shown directly instead of calling the view; the
                    // mView test only keeps it from showing once the view is gone.
                    ToastUtils.showToast("举报成功");
                }
            }
        });
    }

}
