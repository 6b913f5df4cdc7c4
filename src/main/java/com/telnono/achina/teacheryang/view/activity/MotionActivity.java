/*
 * Shows a paged list of activities or articles, chosen by the "title" intent extra, with
 * pull-to-refresh, scroll-triggered paging and a LoadingView for empty, error and no-network
 * states. When a title is present, bindView sets up the loading view and the list, builds the
 * shared request map and calls requestList, which picks the presenter method from the title.
 * MotionPresenter answers through the IMotionView.View callbacks: setAdapter handles the first
 * page, loadMore the later ones, and onLoadMoreComplete releases the paging lock. The title also
 * decides which holder renders the rows.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.BaseRecyclerAdapter;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.MotionBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerFindComponent;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.MotionPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IMotionView;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.view.holder.ArticleHolder;
import com.telnono.achina.teacheryang.view.holder.MotionHolder;
import com.telnono.achina.teacheryang.widget.LoadingView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MotionActivity extends BaseActivity implements IMotionView.View, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    MotionPresenter mPresenter;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Paging lock: set when scrolling requests a page and cleared only by onLoadMoreComplete.
     */
    private boolean isLoadingMore;
    private BaseRecyclerAdapter mAdapter;
    private int pageNo = 1;
    /**
     * Rows per page, and also the cutoff in loadMore: a page of fewer than 10 rows ends paging.
     */
    private int pageSize = 10;
    /**
     * Shared request map; only pageNumber changes after setup, so every request path sends the
     * page number written last.
     */
    private HashMap<String, Object> mParams;
    private boolean canLoadMore = true;
    private String mTitle;

    @Override
    public int getContentLayout() {
        return R.layout.xxb_recycler_title;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        fl_loading.withLoadedEmptyText(R.string.loaded_empty_text)
                .withEmptyIco(R.drawable.loading_chat_empty)
                .withBtnEmptyEnnable(false)
                .withErrorIco(R.drawable.loading_chat_empty)
                .withLoadedErrorText("(\u1fc0( \u02d9\u1dc4\u1ecf\u02d9\u1dc5 )\u1fc0)\u1d52\u1d50\u1d4d\u1d4e\u1d4e\u1d4e,\u6211\u5bb6\u7a0b\u5e8f\u733f\u8dd1\u8def\u4e86 !")
                .withbtnErrorText("去找回她!!!")
                .withLoadedNoNetText("\u4f60\u6321\u7740\u4fe1\u53f7\u5566o(\uffe3\u30d8\uffe3o)\u261e\u15d2\u15d2 \u4f60\u8d70")
                .withNoNetIco(R.drawable.loading_chat_empty)
                .withbtnNoNetText("网弄好了，重试")
                .withLoadingIco(R.drawable.loading_animation)
                .withLoadingText("加载中...")
                .withOnRetryListener(new OnRetryListener() {
                    // A retry repeats the request with the page number last written into mParams.
                    @Override
                    public void onRetry() {
                        //请求网络数据
                        requestList();
                    }
                })
                .build();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canLoadMore turns false in loadMore after a short page and back to true in
                // onRefresh.
                if (canLoadMore) {
                    MotionActivity.this.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        // Callers must pass a non-empty "title". mParams and the first request are only set up
        // when it is present, and requestList, loadPage and onRefresh all depend on both.
        mTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(mTitle)) {
            setTitleImg(R.drawable.but_xxb_left, mTitle, C.Int.SYS_INDEX_ZERO);
            mParams = new HashMap<>();
            mParams.put("pageNumber", pageNo);
            mParams.put("pageSize", pageSize);
            // First request: page 1 with 10 rows per page.
            requestList();
        }
    }


    @Override
    protected void rightClick() {
        super.rightClick();
        // Runs the base handling, then starts AllClassifyActivity.
        startIntent(AllClassifyActivity.class);
    }


    /**
     * Chooses the endpoint from the title: the exact literal below selects getActiveList, and any
     * other title selects getArticleList. setAdapter makes the same test, so the two must stay in
     * step.
     */
    public void requestList() {
        if (mTitle.equals("所有活动")) {
            mPresenter.getActiveList(mParams);
        } else {
            mPresenter.getArticleList(mParams);
        }
    }

    /**
     * With 10 rows (positions 0–9) loaded and no load in flight, scrolling down until position 8
     * is visible moves pageNo from 1 to 2 and requests that page.
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        // dy>0 表示向下滑动
        if (!isLoadingMore && lastVisibleItem >= (totalItemCount - 2) && dy > 0) {
            isLoadingMore = true;
            pageNo += 1;
            loadPage();
        }
    }

    /**
     * The page number goes into mParams before requestList, because requestList sends the map as
     * it stands.
     */
    private void loadPage() {
        mParams.put("pageNumber", pageNo);
        requestList();
    }


    /**
     * 下拉刷新完成
     */
    @Override
    public void onRefreshComplete() {
        // Stops the refresh spinner only while it is running; the null check covers calls made
        // after the views are cleared.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /* *
     * 检查网络
     * */
    @Override
    public boolean checkNet() {
        return NetWorkUtil.isNetWorkConnected(this);
    }

    /*显示空数据*/
    @Override
    public void showEmpty() {
        // Empty, no-network and failure states hide the list and show LoadingView in the matching
        // state; showSuccess reverses this.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_EMPTY);
    }

    /*显示网络错误*/
    @Override
    public void showNoNet() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_NO_NET);
    }

    /*显示成功*/
    @Override
    public void showSuccess() {
        fl_loading.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    /*显示失败*/
    @Override
    public void showFaild() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_ERROR);
    }

    /*更多加载完成*/
    @Override
    public void onLoadMoreComplete() {
        // Must follow every page request; if it never arrives, isLoadingMore stays true and paging
        // stops.
        isLoadingMore = false;
    }

    @Override
    public void loadMore(List<?> list) {
        // Later pages are appended only once setAdapter has created mAdapter. A page of 4 rows is
        // added and also clears canLoadMore, because 4 < 10.
        if (mRecyclerView != null) {
            if (mAdapter != null && list != null) {
                if (list.size() < pageSize) {
                    canLoadMore = false;
                }
                if (list.size() > 0)
                    mAdapter.addAll(list);
            }
        }
    }

    @Override
    public void setAdapter(List<MotionBean> list) {
        if (mRecyclerView != null) {
            if (mAdapter == null) {
                // Both branches use the same row layout; only the holder differs, MotionHolder for
                // the literal title and ArticleHolder for any other.
                if (mTitle.equals("所有活动")) {
                    mAdapter = new BaseRecyclerAdapter<>(list,
                            R.layout.activity_find_motion, MotionHolder.class);
                } else {
                    mAdapter = new BaseRecyclerAdapter<>(list,
                            R.layout.activity_find_motion, ArticleHolder.class);
                }
                mRecyclerView.setAdapter(mAdapter);
            } else if (!(mAdapter.getItem(0) == null && list.size() == 0)) {
                // The data is replaced unless the adapter's first item and the new list both start
                // with the same id and hold as many rows.
                if (!(mAdapter.getItemCount() == list.size() && mAdapter.getItem(0) != null && list.size() != 0 &&
                        ((MotionBean) mAdapter.getItem(0)).getId()
                                .equals(list.get(0).getId()))) {
                    mAdapter.setmDatas(list);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1, pages again, and resends the same request kind through
        // requestList.
        pageNo = 1;
        canLoadMore = true;
        mParams.put("pageNumber", pageNo);
        requestList();
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter through the component and hands it to the base class.
        DaggerFindComponent.builder().appComponent(appComponent)
                .build().inject(this);
        return mPresenter;
    }

}
