/*
 * Shows one category of messages as a paged, pull-to-refresh list, with the category taken from
 * the "title" intent extra. bindView configures the LoadingView, adds the refresh and scroll
 * listeners, fills mParams and makes the first request through the injected presenter. The
 * IMsgDView.View overrides apply results: setAdapter installs or replaces the list, loadMore
 * appends a page, the two complete methods clear in-flight state and the show methods switch
 * between the list and LoadingView. Scrolling, refreshing and these callbacks all read and write
 * pageNo, canLoadMore and isLoadingMore.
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
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.MsgBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMineComponent;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.MsgDPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IMsgDView;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.view.holder.MsgHolder;
import com.telnono.achina.teacheryang.widget.LoadingView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/***
 *         <p/>
 *         Description:  推送
 */

public class MessageDetailsActivity extends BaseActivity implements IMsgDView.View, SwipeRefreshLayout.OnRefreshListener {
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
     * Created on the first setAdapter call; until then loadMore drops any page it is given.
     */
    private BaseRecyclerAdapter mAdapter;
    /**
     * True from the moment a next-page request is sent until onLoadMoreComplete, so scroll events
     * in between send no duplicate request.
     */
    private boolean isLoadingMore;

    /**
     * One-based page index, copied into mParams as "pageNumber" before each request.
     */
    private int pageNo = 1;
    /**
     * Sent as "pageSize" and also used by loadMore, where a returned page shorter than this ends
     * paging.
     */
    private int pageSize = 10;
    private boolean canLoadMore = true;
    /**
     * Built once in bindView and changed in place afterwards, so the retry, refresh and paging
     * paths all send its current contents.
     */
    private HashMap<String,Object> mParams;

    @Inject
    MsgDPresenter mPresenter;

    @Override
    public int getContentLayout() {
        return R.layout.xxb_recycler_title;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        //标题样式初始化
        String mTitle = getIntent().getStringExtra("title");
        setTitleImg(R.drawable.but_xxb_left, mTitle, 0);

        // Sets texts, icons and a retry action for the empty, error, no-network and loading
        // states; retry resends mParams as it stands, so if the request for page 3 failed, it asks
        // for page 3 again.
        fl_loading.withLoadedEmptyText(R.string.loaded_empty_text).withEmptyIco(R.drawable.loading_chat_empty)
                .withBtnEmptyEnnable(false).withErrorIco(R.drawable.loading_chat_empty)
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
                        mPresenter.getATVideos(mParams);
                    }
                }).build();

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (canLoadMore) {
                    // Forwards scrolls only while canLoadMore is true. Once loadMore sees a short
                    // page, scrolling no longer requests pages until a refresh.
                    MessageDetailsActivity.this.onScrolled(recyclerView, dx, dy);
                }
            }
        });

        //数据请求
        mParams = new HashMap<>();
        // The four titles map to types 2, 3, 4 and 1 in the order tested; any other title sends no
        // "type" key at all.
        if ( mTitle.equals("粉丝")){
            mParams.put("type", 2);
        }else if(  mTitle.equals("点赞")){
            mParams.put("type", 3);
        }else if( mTitle.equals("消息")){
            mParams.put("type", 4);
        }else if( mTitle.equals("通知")){
            mParams.put("type", 1);
        }
        mParams.put("token", PanApplication.getInstance().getToken());
        mParams.put("pageNumber", pageNo);
        mParams.put("pageSize", pageSize);

        mPresenter.getATVideos(mParams);
    }


    @Override
    protected void rightClick() {
        super.rightClick();

    }

    /**
     * Requests the next page when the last visible position is within the final two and the list
     * moves down. With 10 items, totalItemCount - 2 is 8, so once position 8 shows and dy > 0,
     * pageNo goes from 1 to 2 and loadPage runs.
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = mLinearLayoutManager.getItemCount();

        if(!isLoadingMore && (lastVisibleItem >= totalItemCount - 2) && dy > 0) { //到达底部了
            isLoadingMore = true;
            pageNo++;
            loadPage();
        }
    }

    private void loadPage() {
        // pageNumber must be rewritten here because mParams is shared; without this the previous
        // page would be requested again.
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    @Override
    public void onRefreshComplete() {
        // 停止刷新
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
        // The list and LoadingView are shown one at a time: the empty, no-network and error states
        // hide the list and set the matching LoadingView state, while showSuccess reverses this
        // without changing the state.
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
    public void loadMore(List<?> mDatas) {
        // A page of 7 items, under pageSize 10, turns paging off but is still appended; a full
        // page of 10 keeps paging on, so the next request may come back empty and append nothing.
        if (mRecyclerView != null && mAdapter != null && mDatas != null) {
            if (mDatas.size() < pageSize) {
                canLoadMore = false;
            }
            if (mDatas.size() > 0) {
                mAdapter.addAll(mDatas);
            }
        }
    }

    @Override
    public void setAdapter(List<MsgBean> mDatas) {
        if (mRecyclerView != null) {
            // The first call creates the adapter with MsgHolder rows on adapter_message; later
            // calls go through the replace check below.
            if (mAdapter == null) {
                mAdapter = new BaseRecyclerAdapter(mDatas, R.layout.adapter_message, MsgHolder.class);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // Replaces the list only when exactly one side is empty, when the sizes differ, or
                // when the first items' getTime values differ. If both are empty, or the first
                // times match in lists of the same size, the current list is kept.
                if ((mAdapter.getItem(0) != null || mDatas.size() != 0) && (mAdapter.getItemCount() != mDatas.size() || mAdapter.getItem(0) == null || mDatas.size() == 0 || !((MsgBean) mAdapter.getItem(0)).getTime().equals(mDatas
                        .get(0).getTime()))) {
                    mAdapter.setmDatas(mDatas);
                }
            }
        }
    }


    @Override
    public void onRefresh() {
        // Starts again from page 1 and reopens paging, so scrolling can request pages again after
        // an earlier short page.
        pageNo = 1;
        canLoadMore = true;
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }


    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injection must finish before the return, since the returned value is the mPresenter
        // field that the component fills in.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }
}
