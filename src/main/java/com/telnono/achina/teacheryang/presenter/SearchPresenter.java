/*
 * Fetches one page of course search results through Api.loadSearchCourse and updates a paged list
 * view. The request is sent only when the view reports a network connection; otherwise it stops
 * both loading indicators and shows the no-network state. The pageNumber entry of the same map
 * decides whether results replace the list or are appended.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.SearchCourseBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.ISearchView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<ISearchView.View> implements ISearchView.Presenter<ISearchView.View> {
    private Api bookApi;

    @Inject
    public SearchPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getATVideos(Map<String, Object> map) {
        // checkNet is called on mView directly, so a view must be attached when this method runs.
        if (mView.checkNet()) {
            bookApi.loadSearchCourse(map, new NetCallBack<BaseBean<List<SearchCourseBean>>>() {
                @Override
                protected void resultCode(Object responseData) {
                    if (mView != null) {
                        List<SearchCourseBean> list = (List<SearchCourseBean>) responseData;
                        // Both indicators stop before any branching, so every successful response
                        // ends them whatever page it carried.
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        // first page replaces the list, later pages are appended
                        if (map.get("pageNumber") == Integer.valueOf(1)) {
                            // Example: page 1 with no items shows the empty state, and page 1 with
                            // ten items fills the adapter and shows success. Page 2 always goes to
                            // loadMore, even when the list is null or empty.
                            if (list == null || list.size() == 0) {
                                mView.showEmpty();
                            } else {
                                mView.setAdapter(list);
                                mView.showSuccess();
                            }
                        } else {
                            mView.loadMore(list);
                        }
                    }
                }

                @Override
                public void onFailure(Object o) {
                    if (mView != null) {
                        mView.onRefreshComplete();
                        mView.onLoadMoreComplete();
                        // The == compares Integer references, so it matches when pageNumber holds
                        // the cached Integer for 1, as autoboxing an int 1 produces. Failed later
                        // pages leave the existing list as it is.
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
