/*
 * Shows a paged list of CapitalBean records with pull-to-refresh, endless scrolling and a
 * LoadingView for the empty, error and no-network states. bindView sets up the views and asks the
 * injected FundPresenter for page 1, and the presenter then calls back through the IFundView.View
 * methods to fill or extend the list and switch states. Every request shares one mParams map whose
 * pageNumber is overwritten before each call, while pageNo, isLoadingMore and canLoadMore decide
 * when the next page may be asked for. setupActivityComponent must run before any request, because
 * it is what sets mPresenter.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.BaseRecyclerAdapter;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.CapitalBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMineComponent;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.FundPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IFundView;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.view.activity.AllClassifyActivity;
import com.telnono.achina.teacheryang.view.holder.FundHolder;
import com.telnono.achina.teacheryang.widget.LoadingView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class FundActivity extends BaseActivity implements IFundView.View,  SwipeRefreshLayout.OnRefreshListener {
    @Inject
    FundPresenter mPresenter;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created by the first setAdapter call; loadMore does nothing while it is still null.
     */
    private BaseRecyclerAdapter mAdapter;

    /**
     * 1-based page index, incremented by each load-more and reset to 1 on refresh.
     */
    private int pageNo = 1;
    /**
     * Also marks the last page: a load-more reply with fewer than 10 items stops further paging.
     */
    private int pageSize = 10;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * True from the moment a next page is requested until onLoadMoreComplete, so fast scrolling
     * cannot request the same page twice.
     */
    private boolean isLoadingMore;
    /**
     * Cleared when a short page arrives and set again by onRefresh; while false, the scroll
     * listener ignores scrolling.
     */
    private boolean canLoadMore=true;
    /**
     * Request parameters shared by the first load, retry, load-more and refresh; only pageNumber
     * changes after bindView, so the token is read once.
     */
    private HashMap<String, Object> mParams;

    @Override
    public int getContentLayout() {
        return R.layout.xxb_recycler_title;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

        setTitleImg(R.drawable.but_xxb_left, "收支明细", C.Int.SYS_INDEX_ZERO);
        fl_loading
                .withLoadedEmptyText(R.string.loaded_empty_text)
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
                    @Override
                    public void onRetry() {
                        // Repeats the request with the current parameters, including whatever
                        // pageNumber was last stored; mParams is read when the retry fires, after
                        // bindView has built it.
                        mPresenter.getATVideos(mParams);
                    }
                })
                .build();
        mSwipeRefreshLayout.setOnRefreshListener(this);

        //创建一个线性布局管理器
        mLinearLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        //设置RecyclerView的布局管理
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips the end-of-list check entirely once the last page has been seen.
                if (canLoadMore)
                {
                    FundActivity.this.onScrolled(recyclerView, dx, dy);
                }

            }
        });

        //加载数据
        mParams = new HashMap<>();
        // Page 1 with 10 items per page; the token is taken from the application here and reused
        // for every later request.
        mParams.put("pageNumber", pageNo);
        mParams.put("pageSize", pageSize);
        mParams.put("token", PanApplication.getInstance().getToken());

        mPresenter.getATVideos(mParams);

    }

    @Override
    protected void rightClick() {
        super.rightClick();
        startIntent(AllClassifyActivity.class);
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Example: with 10 items loaded, positions run 0 to 9, so reaching position 8 or 9 while
        // scrolling down (dy > 0) requests page 2; scrolling up never triggers a load.
        int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        //判断是否移动到倒数第二个之后并且是向下移动
        if (!isLoadingMore && (lastVisibleItem >= totalItemCount - 2) && dy > 0) {
            //加载数据中
            isLoadingMore = true;
            pageNo++;
            loadPage();
        }
    }

    private void loadPage() {
        // Overwrites the shared page number so the presenter receives the incremented page.
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    @Override
    public void onRefreshComplete() {
        // Guarded so the call does nothing when no refresh spinner is showing.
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
        // The list and the LoadingView are shown one at a time; each state method hides one and
        // shows the other before choosing the LoadingView state.
        mSwipeRefreshLayout.setVisibility(android.view.View.GONE);
        fl_loading.setVisibility(android.view.View.VISIBLE);

        fl_loading.setState(LoadingState.STATE_EMPTY);

    }

    @Override
    public void showNoNet() {
        mSwipeRefreshLayout.setVisibility(android.view.View.GONE);
        fl_loading.setVisibility(android.view.View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_NO_NET);

    }

    @Override
    public void showSuccess() {
        // Only swaps visibility; the rows themselves come from setAdapter or loadMore.
        fl_loading.setVisibility(android.view.View.GONE);
        mSwipeRefreshLayout.setVisibility(android.view.View.VISIBLE);

    }


    @Override
    public void showFaild() {
        mSwipeRefreshLayout.setVisibility(android.view.View.GONE);
        fl_loading.setVisibility(android.view.View.VISIBLE);

        fl_loading.setState(LoadingState.STATE_ERROR);
    }

    @Override
    public void onLoadMoreComplete() {
        // Reopens load-more; until this is called no further page is requested, whatever the
        // scroll position.
        isLoadingMore = false;
    }

    @Override
    public void loadMore(List<?> datas) {
        // Appending needs an adapter built by an earlier setAdapter call; a null list changes
        // nothing, not even canLoadMore.
        if (mRecyclerView != null && mAdapter != null && datas != null) {
            // Example: a reply of 7 items, below pageSize 10, is treated as the last page, and an
            // empty reply also stops paging.
            if (datas.size() < pageSize) {
                canLoadMore = false;
            }
            if (datas.size() > 0) {
                mAdapter.addAll(datas);
            }
        }
    }



    @Override
    public void setAdapter(List<CapitalBean> data) {
        if (mRecyclerView != null) {
        if (mAdapter == null) {
            // The first data creates the adapter, which binds each record through FundHolder using
            // the given row layout.
            mAdapter = new BaseRecyclerAdapter( data, R.layout.activity_mine_fund,FundHolder.class);
            mRecyclerView.setAdapter(mAdapter);
        } else if(((mAdapter.getItem(0) != null) || (data.size() != 0)) && ((mAdapter.getItemCount() != data.size()) || (mAdapter.getItem(0) == null) || (data.size() == 0) || (!((CapitalBean) (mAdapter.getItem(0))).getAdd_time().equals(data.get(0).getAdd_time()))) ){

            // Reached when one side is empty and the other is not, when they hold different
            // numbers of records, or when both first records have different add_time values. An
            // equal first add_time keeps the current data only when it holds as many records.
            mAdapter.setmDatas(data);
        }
        }
    }

    @Override
    public void onRefresh() {
        //从第一页重新加载
        pageNo = 1;
        // Refresh restarts from page 1, so paging is allowed again even after a short page had
        // stopped it.
        canLoadMore = true;
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);

    }
    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injection assigns mPresenter, which stays null until this runs; the same presenter is
        // then returned to the caller.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);

        return mPresenter;
    }
}
