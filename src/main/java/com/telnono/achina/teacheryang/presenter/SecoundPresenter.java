/*
 * Fetches one page of items for a category through Api.loadItembyCategory and updates a paged list
 * view. When the view reports no network, it makes no request and instead stops the refresh and
 * load-more indicators and shows the no-network state. The map's pageNumber entry chooses between
 * replacing the list and appending to it.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.SecoundBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.ISecoundView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SecoundPresenter extends BasePresenter<ISecoundView.View> implements ISecoundView.Presenter<ISecoundView.View> {
    private Api bookApi;

    @Inject
    public SecoundPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getATVideos(Map<String, Object> map) {
        // mView is dereferenced here without a check, so a view must be attached when getATVideos
        // is called.
        if (mView.checkNet()) {
            bookApi.loadItembyCategory(map, new NetCallBack<BaseBean<List<SecoundBean>>>() {
                @Override
                protected void resultCode(Object responseData) {
                    if (mView != null) {
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        // The unchecked cast follows the BaseBean<List<SecoundBean>> type
                        // argument; the element types are not verified at this point.
                        List<SecoundBean> mBean = (List<SecoundBean>) responseData;
                        // first page replaces the list, later pages are appended
                        if (map.get("pageNumber") == Integer.valueOf(1)) {
                            // Example: page 1 with an empty or null list shows the empty state,
                            // and page 1 with eight items sets the adapter and shows success. Page
                            // 3 goes to loadMore whatever the list holds.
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
                public void onFailure(Object o) {
                    if (mView != null) {
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        // The == relies on pageNumber holding the cached Integer instance for 1,
                        // as autoboxing an int 1 yields, and the map is read when the callback
                        // runs. A failure on a later page keeps the items already shown.
                        if (map.get("pageNumber") == Integer.valueOf(1)) {
                            mView.showEmpty();
                        }
                    }
                }
            });
        } else {
            mView.onRefreshComplete();
            mView.onLoadMoreComplete();
            mView.showNoNet();
        }
    }
}
