/*
 * Shows a paged list of followed posts in a RecyclerView, with pull-to-refresh, loading more on
 * scroll, and a LoadingView for empty, error and no-network states. Every request goes through one
 * shared mParams map: bindView seeds the token, page number and page size and asks for page 1,
 * onRefresh resets to page 1, and onScrolled moves to the next page. The presenter calls back into
 * setAdapter, loadMore, onLoadMoreComplete and the show methods. Events from RxBus start a
 * refresh, a like or a report, and the result of a like or report reaches setData, which drops
 * dynamic_id and refreshes.
 */
package com.telnono.achina.teacheryang.view.fragment;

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
import com.telnono.achina.teacheryang.base.BaseFragment;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.CollectBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMainComponent;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.AttenPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IAttenView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.view.activity.AttentionPostActivity;
import com.telnono.achina.teacheryang.view.holder.AttemHolder;
import com.telnono.achina.teacheryang.widget.LoadingView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AttentionFragment extends BaseFragment implements IAttenView.View, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Inject
    AttenPresenter mPresenter;
    private LinearLayoutManager mLinearLayoutManager;
    private BaseRecyclerAdapter mAdapter;
    private Subscription rxSubscription;
    private HashMap<String, Object> mParams;
    /**
     * Set when a next page is requested and cleared only by onLoadMoreComplete, so one scroll
     * cannot fire a second page request while the first is still pending.
     */
    private boolean isLoadingMore;
    /**
     * The page is 1-based and is sent as pageNumber.
     */
    private int pageNo = 1;
    /**
     * A returned page shorter than this is taken as the last one.
     */
    private int pageSize = 20;
    /**
     * Once false, scrolling stops asking for pages until onRefresh turns it back on.
     */
    private boolean canLoadMore = true;

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(0, "关注", R.drawable.but_attention_post);
        // The retry action resends the current mParams, so it repeats whatever page and keys were
        // last set.
        fl_loading
                .withLoadedEmptyText(R.string.loaded_empty_text)//空数据文字
                .withEmptyIco(R.drawable.loading_chat_empty)//空数据图标
                .withBtnEmptyEnnable(false)//空数据情况：是否显示按钮
                .withErrorIco(R.drawable.loading_chat_empty)//错误图标
                .withLoadedErrorText("(\u1fc0( \u02d9\u1dc4\u1ecf\u02d9\u1dc5 )\u1fc0)\u1d52\u1d50\u1d4d\u1d4e\u1d4e\u1d4e,\u8d26\u53f7\u5f02\u5e38 !")//错误提示文字
                .withbtnErrorText("重新登录了，重试")//按钮文字
                .withLoadedNoNetText("\u4f60\u6321\u7740\u4fe1\u53f7\u5566o(\uffe3\u30d8\uffe3o)\u261e\u15d2\u15d2 \u4f60\u8d70")//无网络提示文字
                .withNoNetIco(R.drawable.loading_chat_empty)//无网络图标
                .withbtnNoNetText("网弄好了，重试")//无网络按钮文字
                .withLoadingIco(R.drawable.loading_animation)//加载中图标
                .withLoadingText("加载中...")//加载文字
                .withOnRetryListener(new OnRetryListener() {
                    @Override
                    public void onRetry() {
                        //重试加载
                        mPresenter.getATVideos(mParams);
                    }
                }).build();//必须接着这个方法
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Scroll events reach onScrolled only while more pages may exist.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (canLoadMore) {
                    AttentionFragment.this.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        // One map serves every request, and bus events add keys to it, so later list requests
        // carry whatever keys are still present.
        mParams = new HashMap<>();
        mParams.put("token", PanApplication.getInstance().getToken());
        mParams.put("pageNumber", pageNo);
        mParams.put("pageSize", pageSize);
        mPresenter.getATVideos(mParams);
        // Subscribed after mParams is created, because the event handler writes into it.
        initRxBus();
    }


    /**
     * The event name picks the action. An empty name refreshes the list. The like name sends a
     * like with the event's date value as dynamic_id. Any other name sends a report, using the
     * name as type and the date value as dynamic_id. The token is put again on every event.
     */
    private void initRxBus() {
        rxSubscription = RxBus.getDefault().toObservable(RxBusData.CalendarEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBusData.CalendarEvent>() {
                    @Override
                    public void call(RxBusData.CalendarEvent mEvent) {
                        String mName = mEvent.getName();
                        mParams.put("token", PanApplication.getInstance().getToken());
                        if (mName.equals("") || mName.equals("点赞")) {
                            if (mName.equals("点赞")) {
                                MobclickAgent.onEvent(getActivity(), "praise");
                                mParams.put("dynamic_id", mEvent.getDate());
                                mPresenter.getCommentUp(mParams);
                            } else {
                                onRefresh();
                            }
                        } else {
                            mParams.put("type", mEvent.getName());
                            mParams.put("dynamic_id", mEvent.getDate());
                            mPresenter.getReport(mParams);
                        }
                    }
                });
    }

    @Override
    public int getContentLayout() {
        return R.layout.xxb_recycler_title;
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        startIntent(AttentionPostActivity.class);
    }

    /**
     * Loads the next page when the last visible item is within two of the end while scrolling
     * down. For example, with 20 items and last visible index 18, 18 >= 18 holds, so page 2 is
     * requested. Requiring dy > 0 skips upward scrolls and passes with no movement.
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        if (!isLoadingMore && (lastVisibleItem >= totalItemCount - 2) && dy > 0) {
            //先判断是否底部,再加载数据
            isLoadingMore = true;
            pageNo++;
            loadPage();
        }
    }

    /**
     * 滑动加载更多
     */
    private void loadPage() {
        // Only pageNumber changes, and the other keys in mParams are sent as they are.
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    /**
     * 移除comment
     */
    private void removeComment() {
        // dynamic_id is removed only when present and not equal to the empty string.
        if (mParams.get("dynamic_id") != null) {
            if (!mParams.get("dynamic_id").equals("")) {
                mParams.remove("dynamic_id");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops RxBus events from reaching this fragment after it is destroyed.
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }

    @Override
    public void onRefreshComplete() {
        // The null check covers callbacks that arrive after unbind has cleared the view.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean checkNet() {
        return NetWorkUtil.isNetWorkConnected(getActivity());
    }

    @Override
    public void showEmpty() {
        // showEmpty, showNoNet and showFaild all hide the list and show the loading view in a
        // given state. showSuccess does the reverse.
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
    public void setData(String data) {
        // After a like or report result, dynamic_id is removed and the list is reloaded from page
        // 1 with the remaining params.
        removeComment();
        onRefresh();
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
        // Clears the guard set in onScrolled. Until this is called, no further page is requested.
        isLoadingMore = false;
    }

    @Override
    public void loadMore(List<?> list) {
        // A short page, for example 7 items with pageSize 20, turns canLoadMore off. An empty list
        // appends nothing. If the adapter does not exist yet, the page is dropped even though
        // pageNo was already increased.
        if (mRecyclerView != null && mAdapter != null && list != null) {
            if (list.size() < pageSize) {
                canLoadMore = false;
            }
            if (list.size() > 0) {
                mAdapter.addAll(list);
            }
        }
    }

    @Override
    public void setAdapter(List<CollectBean> list) {
        // The first call creates the adapter. Later calls replace its data unless the adapter's
        // first item is null and the new list is empty.
        if (mRecyclerView != null) {
            if (mAdapter == null) {
                mAdapter = new BaseRecyclerAdapter<CollectBean>(list, R.layout.adapter_attention, AttemHolder.class);
                mRecyclerView.setAdapter(mAdapter);
            } else if (mAdapter.getItem(0) != null || list.size() != 0) {
                mAdapter.setmDatas(list);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resets the page and re-enables load-more, then requests page 1 with the rest of mParams
        // unchanged. isLoadingMore is left as it is.
        pageNo = 1;
        canLoadMore = true;
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    /**
     * Injects mPresenter before returning it to the base class.
     */
    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
        return mPresenter;
    }
}
