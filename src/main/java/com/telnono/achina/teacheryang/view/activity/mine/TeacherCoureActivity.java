/*
 * Paged list of a teacher's courses with pull-to-refresh and load-on-scroll. bindView sets up the
 * loading view, the list and the scroll listener, then requests page 1 with the token, page number
 * and page size in mParams; every later request reuses that map with only pageNumber changed. The
 * presenter reports back through the view methods: setAdapter supplies a whole list, loadMore a
 * list to append, and the show methods swap between the list and the loading view. isLoadingMore
 * and canLoadMore gate scroll-triggered paging.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.PanApplication;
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
import com.telnono.achina.teacheryang.presenter.TeacherPresenter;
import com.telnono.achina.teacheryang.presenter.impl.ITaecherView;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.view.holder.SecondHolder;
import com.telnono.achina.teacheryang.widget.LoadingView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 老师全部视频列表
 */
public class TeacherCoureActivity extends BaseActivity implements ITaecherView.View, SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    TeacherPresenter mPresenter;
    /**
     * Kept as a field because onScrolled reads the last visible position and the item count from
     * it.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private HashMap<String, Object> mParams;
    /**
     * Set when a next page is requested and cleared by onLoadMoreComplete; while it is set,
     * scrolling requests nothing, so only one page is in flight at a time.
     */
    private boolean isLoadingMore;
    /**
     * 1-based page number sent as pageNumber; it is incremented before each next-page request and
     * reset to 1 on refresh.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private BaseRecyclerAdapter mAdapter;
    private boolean isState;
    /**
     * Cleared when loadMore receives fewer than pageSize items and restored by onRefresh.
     */
    private boolean canLoadMore = true;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "全部课程", 0);
        // Sets the texts, icons and retry action for each loading state; showEmpty, showNoNet and
        // showFaild later choose which state is shown.
        fl_loading.withLoadedEmptyText(R.string.loaded_empty_text)
                .withEmptyIco(R.drawable.loading_chat_empty)
                .withBtnEmptyEnnable(false)
                .withErrorIco(R.drawable.loading_chat_empty)
                .withLoadedErrorText("(\u1fc0( \u02d9\u1dc4\u1ecf\u02d9\u1dc5 )\u1fc0)\u1d52\u1d50\u1d4d\u1d4e\u1d4e\u1d4e,我家程序猿跑路了 !")
                .withbtnErrorText("去找回她!!!")
                .withLoadedNoNetText("\u4f60\u6321\u7740\u4fe1\u53f7\u5566o(\uffe3\u30d8\uffe3o)\u261e\u15d2\u15d2 \u4f60\u8d70")
                .withNoNetIco(R.drawable.loading_chat_empty)
                .withbtnNoNetText("网弄好了，重试")
                .withLoadingIco(R.drawable.loading_animation)
                .withLoadingText("加载中...")
                .withOnRetryListener(
                        new OnRetryListener() {
                            @Override
                            public void onRetry() {
                                // Resends mParams as it stands, so a failed next page is requested
                                // again with the same pageNumber.
                                mPresenter.getATVideos(mParams);
                            }
                        }
                )
                .build();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once a short page has arrived, scroll events are ignored entirely until a
                // refresh.
                if (canLoadMore) {
                    //滑动到底部加载更多
                    TeacherCoureActivity.this.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        mParams = new HashMap<>();
        mParams.put("token", PanApplication.getInstance().getToken());
        mParams.put("pageNumber", pageNo);
        mParams.put("pageSize", pageSize);
        mPresenter.getATVideos(mParams);
    }

    @Override
    public int getContentLayout() {
        return R.layout.xxb_recycler_title;
    }

    private List<Map<String, Object>> popList;
    private SecioudPopAdapter mPpw;
    private SecioudPopAdapter.OnPopupWindowItemClickListener listener;

    @Override
    protected void rightClick() {
        super.rightClick();
    }

    /**
     * 分页
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        // Example: with 10 items loaded (positions 0 to 9), reaching position 8 while scrolling
        // down requests page 2; scrolling up (dy <= 0) never triggers a request.
        if (!isLoadingMore && (lastVisibleItem >= totalItemCount - 2) && dy > 0) {
            isLoadingMore = true;
            pageNo++;
            loadPage();
        }
    }

    private void loadPage() {
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    @Override
    public void onRefreshComplete() {
        // The spinner is stopped only if one is running; the null check covers calls that arrive
        // after unbinding has cleared the view.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean checkNet() {
        return NetWorkUtil.isNetWorkConnected(this);
    }

    @Override
    public void showEmpty() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_EMPTY);
    }

    @Override
    public void showNoNet() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_NO_NET);
    }

    @Override
    public void showSuccess() {
        fl_loading.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFaild() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_ERROR);
    }

    @Override
    public void onLoadMoreComplete() {
        isLoadingMore = false;
    }

    @Override
    public void loadMore(List<?> list) {
        // A list that arrives before setAdapter has created the adapter is dropped.
        if (null != mRecyclerView && null != mAdapter && null != list) {
            // Example: with pageSize 10, a page of 7 items is appended and ends paging, while a
            // page of exactly 10 leaves paging on, so the next scroll may request a page that
            // comes back empty.
            if (list.size()<pageSize) {
                canLoadMore = false;
            }
            if (list.size()>0){
                mAdapter.addAll(list);
            }
        }
    }

    @Override
    public void setAdapter(List<SecoundBean> list) {
        if (null != mRecyclerView) {
            if (mAdapter == null) {
                // The first list creates the adapter with adapter_home rows shown through
                // SecondHolder; later lists go through the replacement check below.
                mAdapter = new BaseRecyclerAdapter<>(list, R.layout.adapter_home, SecondHolder.class);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // Replaces the data unless both lists are empty, or both start with items of the
                // same id and hold as many items. A null getItem(0) is treated as an empty adapter.
                // A refreshed list whose first id and size are unchanged keeps the current
                // contents.
                if ((mAdapter.getItem(0) != null || list.size() != 0) && (mAdapter.getItemCount() != list.size() || mAdapter.getItem(0) == null || list.size() == 0 || !((SecoundBean) mAdapter.getItem(0)).getId().equals(list.get(0).getId()))) {
                    mAdapter.setmDatas(list);
                }
            }
        }
    }


    @Override
    public void onRefresh() {
       // Refresh restarts at page 1, with paging on again; isLoadingMore stays as it is.
       pageNo = 1;
       canLoadMore = true;
        // Only pageNumber changes; the token and pageSize set in bindView are sent again.
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injection must run before the return, or the caller would receive a null presenter.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }
}
