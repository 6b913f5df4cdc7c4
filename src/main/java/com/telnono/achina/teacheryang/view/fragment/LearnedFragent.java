/*
 * Shows one teacher's videos in a two-column staggered grid with pull-to-refresh, scroll paging
 * and a LoadingView for empty, error and offline states. bindView builds mParams from the fragment
 * arguments (type, title, id) and makes the first getATVideos request through the injected
 * LearnedPresenter. Scrolling near the end raises pageNo and re-sends the same map with a new
 * pageNumber. loadMore appends each page and stops paging after a short one, and onRefresh starts
 * again from page 1. isLoadingMore blocks overlapping page requests until onLoadMoreComplete
 * clears it.
 */
package com.telnono.achina.teacheryang.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.BaseRecyclerAdapter;
import com.telnono.achina.teacheryang.base.BaseFragment;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.HomeBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerAttentionComponent;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.LearnedPresenter;
import com.telnono.achina.teacheryang.presenter.impl.ILearnedView;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.view.holder.HomeHolder;
import com.telnono.achina.teacheryang.widget.LoadingView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class LearnedFragent extends BaseFragment implements ILearnedView.View, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    LearnedPresenter mPresenter;
    /**
     * Created by the first setAdapter call; loadMore drops pages while it is null.
     */
    private BaseRecyclerAdapter mAdapter;
    private HashMap<String, Object> mParams;
    private StaggeredGridLayoutManager mLayoutManager;
    private boolean isLoadingMore;
    private int pageNo = 1;
    /**
     * Page length sent to the server; with 20, a page of 12 items marks the end.
     */
    private int pageSize = 20;
    /**
     * Cleared by a short page and set again by onRefresh.
     */
    private boolean canLoadMore = true;

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Retry re-sends mParams with whatever pageNumber it last held.
        fl_loading.withLoadedEmptyText(R.string.loaded_empty_text)//数据为空是显示的文字
                .withEmptyIco(R.drawable.loading_chat_empty)//数据为空时的ico
                .withBtnEmptyEnnable(false)//数据为空时隐藏重新加载
                .withErrorIco(R.drawable.loading_chat_empty)//服务器错误ico
                .withLoadedErrorText("(\u1fc0( \u02d9\u1dc4\u1ecf\u02d9\u1dc5 )\u1fc0)\u1d52\u1d50\u1d4d\u1d4e\u1d4e\u1d4e,我家程序猿跑路了 !")//服务器错误提示文字
                .withbtnErrorText("去找回她!!!")//重新加载提示文字
                .withLoadedNoNetText("\u4f60\u6321\u7740\u4fe1\u53f7\u5566o(\uffe3\u30d8\uffe3o)\u261e\u15d2\u15d2 \u4f60\u8d70")//断网提示文字
                .withNoNetIco(R.drawable.loading_chat_empty)//断网图标
                .withbtnNoNetText("网弄好了，重试")//重新加载文字
                .withLoadingIco(R.drawable.loading_animation)//加载图标
                .withLoadingText("加载中...")//加载提示语
                .withOnRetryListener(new OnRetryListener() {//重新加载回调
                    @Override
                    public void onRetry() {
                        mPresenter.getATVideos(mParams);
                    }
                })
                .build();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Uses two spans. onScrolled reads exactly two entries from findLastVisibleItemPositions,
        // so a different span count needs that code changed too.
        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once a short page has arrived, canLoadMore is false and scrolling no longer
                // triggers paging until a refresh.
                if (canLoadMore) {
                    LearnedFragent.this.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        // Arguments must be present and hold a non-null "title", or the calls below throw.
        Bundle bundle = getArguments();
        int mType = bundle.getInt("type", 0);
        String mTitle = bundle.getString("title");
        String mId = bundle.getString("id");
        mParams = new HashMap<>();
        mParams.put("token", PanApplication.getInstance().getToken());
        mParams.put("pageNumber", pageNo);
        mParams.put("pageSize", pageSize);

        // Type 0 gives is_line 1 and type 1; type 1 gives 1 and 2; type 2 gives 2 and 2. Any other
        // value adds neither key.
        switch (mType) {
            case 0:
                mParams.put("is_line", 1);
                mParams.put("type", 1);
                break;
            case 1:
                mParams.put("is_line", 1);
                mParams.put("type", 2);
                break;
            case 2:
                mParams.put("is_line", 2);
                mParams.put("type", 2);
                break;
        }
        // Only an exact match on this title gives type_dameng 1; every other title gives 2.
        if (mTitle.equals("所教课程")) {
            mParams.put("type_dameng", 1);
        } else {
            mParams.put("type_dameng", 2);
        }
        mParams.put("token", PanApplication.getInstance().getToken());
        mParams.put("teacher_id", mId);
        mPresenter.getATVideos(mParams);
    }

    @Override
    public int getContentLayout() {
        return R.layout.xxb_recyclerview;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Passing null lets the layout manager allocate the array, with one entry per span.
        int[] visibleItem = mLayoutManager.findLastVisibleItemPositions(null);
        int totalItemCount = mLayoutManager.getItemCount();
        int lastitem = Math.max(visibleItem[0], visibleItem[1]);
        // Loads when the furthest visible row of either column is within 4 of the end and the list
        // moves down. For example, with 20 items a last row at 16 triggers page 2. The dy > 0
        // check keeps upward scrolls from loading.
        if (!isLoadingMore && lastitem >= totalItemCount - 4 && dy > 0) {
            isLoadingMore = true;
            pageNo++;
            loadPage();
        }
    }


    /**
     * pageNumber is written into the shared map before sending, so a later retry repeats this
     * page.
     */
    private void loadPage() {
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    @Override
    public void onRefreshComplete() {
        // The field is null after unbind.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public boolean checkNet() {
        return NetWorkUtil.isNetWorkConnected(getActivity());
    }

    /**
     * 显示空数据
     */
    @Override
    public void showEmpty() {
        // Unlike the home feed, an empty result hides the grid and shows the empty state in its
        // place.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_EMPTY);
    }

    /**
     * 断网展示
     */
    @Override
    public void showNoNet() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_NO_NET);
    }

    /**
     * 数据加载成功
     */
    @Override
    public void showSuccess() {
        fl_loading.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);

    }

    /**
     * 数据加载失败
     */
    @Override
    public void showFaild() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_ERROR);
    }


    @Override
    public void onLoadMoreComplete() {
        // Lets onScrolled request the next page again.
        isLoadingMore = false;
    }

    @Override
    public void loadMore(List<?> list) {
        if (mRecyclerView != null && mAdapter != null && list != null) {
            // For example, 12 rows against 20 turns paging off; any rows that came are still
            // appended.
            if (list.size() < pageSize) {
                canLoadMore = false;
            }
            if (list.size() > 0) {
                mAdapter.addAll(list);
            }
        }
    }

    @Override
    public void setAdapter(List<HomeBean.InfoBean> mDatas) {
        if (mRecyclerView != null) {
            if (mAdapter == null) {
                mAdapter = new BaseRecyclerAdapter<>(mDatas, R.layout.adapter_teacher_home, HomeHolder.class);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // Also keeps the current data when both lists start with an item of the same id
                // and hold as many items, so an unchanged result is not redrawn. getId() must not
                // be null.
                if (!(mAdapter.getItem(0) == null && mDatas.size() == 0) && !(mAdapter.getItemCount() == mDatas.size() && mAdapter.getItem(0) != null && mDatas.size() != 0 && ((HomeBean.InfoBean) mAdapter.getItem(0)).getId().equals(mDatas.get(0).getId()))) {
                    mAdapter.setmDatas(mDatas);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging so scrolling can load pages again, then re-sends the request with
        // pageNumber 1.
        pageNo = 1;
        canLoadMore = true;
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter and returns it to the base class; it is null until this runs.
        DaggerAttentionComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

}
