/*
 * Shows a paged list of collected items with pull-to-refresh and scroll-triggered paging, swapping
 * between the list and a LoadingView for empty, error and no-network states. bindView configures
 * both views, builds the shared request map mParams and asks MineCollectPresenter for page 1. The
 * presenter answers through the IMineCollectView.View callbacks: setAdapter fills or replaces the
 * first page, loadMore appends later ones, and onLoadMoreComplete releases the paging lock.
 * mPresenter comes from setupActivityComponent and must be set before bindView calls it.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.BaseRecyclerAdapter;
import com.telnono.achina.teacheryang.adapter.SecioudPopAdapter;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.SecoundBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMineComponent;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.MineCollectPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IMineCollectView;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.view.holder.SecondHolder;
import com.telnono.achina.teacheryang.widget.LoadingView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 更多收藏中
 */

public class MoreCollectActivity extends BaseActivity implements IMineCollectView.View,
        SwipeRefreshLayout.OnRefreshListener {

    @Inject
    MineCollectPresenter mPresenter;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Paging lock: set when a scroll requests a page and cleared only by onLoadMoreComplete; while
     * it is true, scrolling requests nothing.
     */
    private boolean isLoadingMore;
    private BaseRecyclerAdapter mAdapter;
    /**
     * Page last requested: 1 at start, one more for each scroll load, and back to 1 on refresh.
     */
    private int pageNo = 1;
    /**
     * Rows per page; loadMore also treats any page with fewer rows than this as the last one.
     */
    private int pageSize = 30;
    /**
     * One map reused for every request; only pageNumber changes after bindView, so each path sends
     * whatever page number was written last.
     */
    private HashMap<String, Object> mParams;
    private boolean canLoadMore = true;
    private List<Map<String, Object>> popList;
    private SecioudPopAdapter.OnPopupWindowItemClickListener listener;
    private boolean isState;
    private SecioudPopAdapter mPpw;


    @Override
    public int getContentLayout() {
        return R.layout.xxb_recycler_title;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "我的收藏",0);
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
                    // A retry resends mParams unchanged, so it repeats the last requested page
                    // rather than going back to page 1.
                    @Override
                    public void onRetry() {
                        mPresenter.getMoreATVideos(mParams);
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
                // canLoadMore becomes false in loadMore once a page returns fewer than pageSize
                // items. After that, scrolling no longer requests further pages until onRefresh.
                if (canLoadMore) {
                    MoreCollectActivity.this.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        mParams = new HashMap<>();
        Object id = getIntent().getStringExtra("id");
        // With no "id" extra the stored value is the Integer 1, otherwise it is the extra's
        // String, so the value's type depends on the intent.
        mParams.put("teacher_id", id == null ? 1 : id);
        mParams.put("pageNumber", pageNo);
        mParams.put("pageSize", pageSize);
        mPresenter.getMoreATVideos(mParams);
    }

    @Override
    protected void rightClick() {
        super.rightClick();
    }


    /**
     * Requests the next page when the user scrolls down, no load is in flight and the last visible
     * row is within two of the end. With 30 rows (positions 0–29), position 28 must be visible;
     * pageNo then moves from 1 to 2 before loadPage runs.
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
     * The page number goes into mParams first because the presenter receives the map, not the
     * number.
     */
    private void loadPage() {
        mParams.put("pageNumber", pageNo);
        mPresenter.getMoreATVideos(mParams);
    }


    /**
     * 下拉刷新完成
     */
    @Override
    public void onRefreshComplete() {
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
        // Empty, no-network and failure all hide the list and show LoadingView in the matching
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
        // Must follow each page request; if it never arrives, isLoadingMore stays true and
        // scrolling never pages again.
        isLoadingMore = false;
    }

    @Override
    public void loadMore(List<?> list) {
        // Pages that arrive before setAdapter has created mAdapter, and null pages, are dropped. A
        // page of 12 rows is appended and also clears canLoadMore because 12 < 30; an empty page
        // only clears it.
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
    public void setAdapter(List<SecoundBean> list) {
        if (mRecyclerView != null) {
            // The first result creates the adapter with adapter_home rows and SecondHolder.
            if (mAdapter == null) {
                mAdapter = new BaseRecyclerAdapter<>(list,
                        R.layout.adapter_home, SecondHolder.class);
                mRecyclerView.setAdapter(mAdapter);
            } else if (!(mAdapter.getItem(0) == null && list.size() == 0)) {
                if (!(mAdapter.getItemCount() == list.size() && mAdapter.getItem(0) != null && list.size() != 0 &&
                        ((SecoundBean) mAdapter.getItem(0)).getId()
                                .equals(list.get(0).getId()))) {
                    mAdapter.setmDatas(list);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh goes back to page 1, pages again, and writes it into the shared map before
        // requesting.
        pageNo = 1;
        canLoadMore = true;
        mParams.put("pageNumber", pageNo);
        mPresenter.getMoreATVideos(mParams);
    }

    /**
     * Injects mPresenter through the component and returns it to the base class.
     */
    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent.builder().appComponent(appComponent)
                .build().inject(this);
        return mPresenter;
    }

}
