/*
 * Shows a paged list of courses for the category passed in the intent extra "id", and lets the
 * user re-sort it from a title-bar popup menu. Every request goes through the injected presenter
 * with one shared mParams map (category_id, pageNumber, pageSize and, once a menu item is picked,
 * order). The ISecoundView.View callbacks below receive the results: they fill or append to the
 * adapter and switch between the list and the LoadingView states. Scrolling near the end raises
 * pageNo and requests the next page, guarded by isLoadingMore and canLoadMore. Pull-to-refresh and
 * menu choices start again from page 1.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.BaseRecyclerAdapter;
import com.telnono.achina.teacheryang.adapter.SecioudPopAdapter;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.SecoundBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerHomeComponent;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.SecoundPresenter;
import com.telnono.achina.teacheryang.presenter.impl.ISecoundView;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.view.holder.SecondHolder;
import com.telnono.achina.teacheryang.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SecondClassifyActivity extends BaseActivity implements ISecoundView.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by the inject call in setupActivityComponent; all list requests go through it.
     */
    @Inject
    SecoundPresenter mPresenter;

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
     * True from the moment onScrolled requests a page until onLoadMoreComplete clears it, so a
     * burst of scroll events starts at most one request.
     */
    private boolean isLoadingMore;
    /**
     * Starts at 1, is raised by onScrolled and is reset to 1 by onRefresh.
     */
    private int pageNo = 1;//页数
    private int pageSize = 30;
    /**
     * Cleared once a page returns fewer than pageSize items, which stops further scroll-triggered
     * loads until onRefresh reloads from page 1.
     */
    private boolean canLoadMore = true;
    /**
     * Created only when the intent carries a non-empty id; loadPage, onRefresh and the retry
     * button all resend this same map.
     */
    private HashMap<String, Object> mParams;
    /** The sort order whose courses the list shows. */
    private String mShownOrder;
    /**
     * Built on the first setAdapter call; later results replace its data or are appended by
     * loadMore.
     */
    private BaseRecyclerAdapter mAdapter;
    /**
     * Two menu rows, each a map holding its label under "text"; the row position picks the order
     * value sent.
     */
    private List<Map<String, Object>> popList;
    /**
     * Popup shown by rightClick; it is rebuilt after each choice, with 1 or 2 as the last argument
     * to match the chosen row.
     */
    private SecioudPopAdapter mPpw;
    private SecioudPopAdapter.OnPopupWindowItemClickListener listener;

    private boolean isState;

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "二级分类", R.drawable.but_secound_down);
        // Sets the icons and texts for each LoadingView state (loading, empty, error, no network);
        // build() applies them.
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
                    @Override
                    public void onRetry() {
                        // Retry resends mParams unchanged, so the same page and order are
                        // requested again.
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
                // Once canLoadMore is false, scrolling no longer reaches the paging check.
                if (canLoadMore) {
                    SecondClassifyActivity.this.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        // Without a non-empty id, no menu is built and nothing is requested.
        String mId = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(mId)) {
            initMenu();
            mParams = new HashMap<>();
            mParams.put("category_id", mId);
            mParams.put("pageNumber", pageNo);
            mParams.put("pageSize", pageSize);
            mPresenter.getATVideos(mParams);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.xxb_recycler_title;
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        mPpw.showPopupWindow();
    }

    private void initMenu() {
        popList = new ArrayList<>();
        Map<String, Object> popMap = new HashMap<>();
        popMap.put("text", "上传时间");
        popList.add(popMap);
        Map<String, Object> stateMap = new HashMap<>();
        stateMap.put("text", "播放次数");
        popList.add(stateMap);
        // Row 0 sends order "1" and row 1 sends order "2"; the popup is rebuilt with the matching
        // number, and onRefresh reloads from page 1 so the list shows the new order.
        listener = new SecioudPopAdapter.OnPopupWindowItemClickListener() {
            @Override
            public void onPopupWindowItemClick(int position) {
                switch (position) {
                    case 0:
                        mParams.put("order", "1");
                        mPpw = new SecioudPopAdapter(SecondClassifyActivity.this, popList, tvTitleRight, listener, 1);
                        break;
                    case 1:
                        mParams.put("order", "2");
                        mPpw = new SecioudPopAdapter(SecondClassifyActivity.this, popList, tvTitleRight, listener, 2);
                        break;
                }
                onRefresh();
            }
        };
        // The first popup is built with 1 even though mParams has no order until a row is picked.
        mPpw = new SecioudPopAdapter(this, popList, tvTitleRight, listener, 1);
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        final int totalItemCount = mLinearLayoutManager.getItemCount();

        // Example: with 30 rows loaded (positions 0 to 29), a downward scroll (dy > 0) that shows
        // position 28 or later requests page 2, so loading starts two rows before the end.
        if (!isLoadingMore && (lastVisibleItem >= totalItemCount - 2) && dy > 0) {
            isLoadingMore = true;
            pageNo++;
            loadPage();
        }
    }

    private void loadPage() {
        // Only pageNumber changes; category_id, pageSize and any order stay as they were.
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    @Override
    public void onRefreshComplete() {
        // The null check covers the field before bind and after unbind; the spinner is stopped
        // only while it runs.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean checkNet() {
        return NetWorkUtil.isNetWorkConnected(this);
    }

    @Override
    public void showEmpty() {
        // Each show* state hides the list and shows the LoadingView in one state; showSuccess
        // reverses this.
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
        isLoadingMore = false;
    }

    @Override
    public void loadMore(List<?> list) {
        if (mRecyclerView != null && mAdapter != null && list != null) {
            // Example: 12 items with pageSize 30 marks the last page. An empty list also clears
            // canLoadMore but adds nothing. If the list or the adapter is null, the page is
            // dropped.
            if (list.size() < pageSize)
                canLoadMore = false;
            if (list.size() > 0)
                mAdapter.addAll(list);
        }
    }

    @Override
    public void setAdapter(List<SecoundBean> list) {
        // String.valueOf turns a missing order into "null", so before any menu choice the order
        // compares as "null".
        String order = String.valueOf(mParams.get("order"));
        // Example: the first load sets mShownOrder to "null". Picking the first row makes the
        // order "1", so sameOrder is false and the new list replaces the old one without any
        // further checks.
        boolean sameOrder = order.equals(mShownOrder);
        mShownOrder = order;
        if (mRecyclerView != null) {
            if (mAdapter == null) {
                // The first result creates the adapter with SecondHolder rows, even when that list
                // is empty.
                mAdapter = new BaseRecyclerAdapter<SecoundBean>(list, R.layout.adapter_home, SecondHolder.class);
                mRecyclerView.setAdapter(mAdapter);
            } else if (sameOrder && mAdapter.getItemCount() == list.size() && ((mAdapter.getItem(0) == null && list.size() == 0) || (mAdapter.getItem(0) != null && list.size() != 0 && ((SecoundBean) mAdapter.getItem(0)).getId().equals(list.get(0).getId())))) {
                // A refresh of the shown order keeps the list when its first course and its
                // number of rows are unchanged; another order's courses always replace it.
                return;
            } else
                mAdapter.setmDatas(list);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh goes back to page 1 and pages again, but keeps category_id and order in mParams.
        pageNo = 1;
        canLoadMore = true;
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // The Dagger component fills mPresenter, and the same instance is returned to the caller.
        DaggerHomeComponent.builder().appComponent(appComponent).build().inject(this);
        return mPresenter;
    }
}
