/*
 * Shows a paged list of comments for the id passed in the intent extra "id". It lets the user
 * write and publish a comment, and switches between the list and a placeholder for the loading,
 * empty, error and no-network states. Dagger injects the presenter in setupActivityComponent.
 * bindView then builds mParams and requests page 1, and every later request reuses and changes
 * that same map. The IComentView.View methods receive the presenter's results: first-page lists,
 * further pages, state changes, the comment count and a successful post. Paging depends on three
 * shared fields: pageNo, isLoadingMore and canLoadMore.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.imagepicker.klog.KLog;
import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.BaseRecyclerAdapter;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.CommentBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerHomeComponent;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.CommentPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IComentView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.view.holder.CommentHolder;
import com.telnono.achina.teacheryang.widget.CustomEditText;
import com.telnono.achina.teacheryang.widget.LoadingView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 评论界面
 */
public class CommentActivity extends BaseActivity implements IComentView.View, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    CommentPresenter mPresenter;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;//刷新器
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;//占位图
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.rl_review)
    RelativeLayout rlReview;
    @Bind(R.id.et_name)
    CustomEditText etContent;
    @Bind(R.id.tv_publish)
    TextView tv_publish;
    @Bind(R.id.tv_comment_num)
    TextView tvCommentNum;


    /**
     * Created on the first setAdapter call. Until then, loadMore drops any page it receives.
     */
    private BaseRecyclerAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Set when onScrolled requests the next page and cleared only by onLoadMoreComplete. While it
     * is true, scrolling requests nothing more.
     */
    private boolean isLoadingMore;
    private String mId;
    /**
     * One-based page index sent as pageNumber. Incremented before each load-more request and reset
     * to 1 by onRefresh.
     */
    private int pageNo = 1;
    /**
     * Also the threshold in loadMore: a page with fewer than this many items stops paging.
     */
    private int pageSize = 10;
    /**
     * Created only in bindView, and only when the id is non-empty. After a first post it also
     * holds content and token, so later list requests carry them too.
     */
    private HashMap<String, Object> mParams;
    /**
     * Set false once a short page arrives; onRefresh sets it back, so a reload from page 1 pages
     * again.
     */
    private boolean canLoadMore = true;//是否可以加载更多
    private Subscription rxSubscription;
    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "精彩评价", C.Int.SYS_INDEX_ZERO);
        fl_loading.withLoadedEmptyText("≥﹏≤ , 这里什么都没有 !").
                withEmptyIco(R.drawable.loading_chat_empty).
                withBtnEmptyEnnable(false).
                withErrorIco(R.drawable.loading_chat_empty).
                withLoadedErrorText("(\u1fc0( \u02d9\u1dc4\u1ecf\u02d9\u1dc5 )\u1fc0)\u1d52\u1d50\u1d4d\u1d4e\u1d4e\u1d4e,\u6211\u5bb6\u7a0b\u5e8f\u733f\u8dd1\u8def\u4e86 !").
                withbtnErrorText("去找回她!!!").
                withLoadedNoNetText("\u4f60\u6321\u7740\u4fe1\u53f7\u5566o(\uffe3\u30d8\uffe3o)\u261e\u15d2\u15d2 \u4f60\u8d70").
                withNoNetIco(R.drawable.loading_chat_empty).
                withbtnNoNetText("网弄好了，重试").
                withLoadingIco(R.drawable.loading_animation).
                withLoadingText("加载中...").
                withOnRetryListener(new OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // Retry resends mParams unchanged, so it repeats the last requested page,
                        // which is not necessarily page 1.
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
                // Because the flag is checked here, scrolling after a short page does not even
                // compute item positions.
                if (canLoadMore) {
                    CommentActivity.this.onScrolled(recyclerView, dx, dy);
                }
            }
        });

        mId = getIntent().getStringExtra("id");
        // With a null or empty id, no parameters are built and no request is made.
        if (!TextUtils.isEmpty(mId)) {
            mParams = new HashMap<>();
            mParams.put("pageNumber", pageNo);
            mParams.put("pageSize", pageSize);
            mParams.put("cid", mId);

            mPresenter.getATVideos(mParams);
        }

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_comment;
    }


    /**
     * 评论
     */
    @OnClick(R.id.tv_publish)
    public void onClick() {
        // The comment is sent only when isLogin() returns false; otherwise the tap has no effect.
        if (!isLogin()) {
            String mContent = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(mContent)) {
                ToastUtils.showToast("请输入评论内容");
            } else {

                // These keys stay in the shared map, so they also go out with every later page or
                // refresh request.
                mParams.put("content", mContent);
                mParams.put("token", PanApplication.getInstance().getToken());
                mPresenter.postComment(mParams);

                // The input box is hidden as soon as the request is sent, before any result comes
                // back.
                rlReview.setVisibility(View.GONE);

                // Closes the keyboard whether or not the user already hid it.
                setKeyboardHide();
            }
        }
    }
    /**
     * 点击评论弹出评论框
     */
    @OnClick(R.id.tv_comment_num)
    public void onCommentClick() {
        rlReview.setVisibility(View.VISIBLE);
        // The view is made focusable before requestFocus because a view that is not focusable
        // ignores the request.
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();

        setKeyboard();
    }

    /**
     * 点击空白处关闭软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. The event always continues to super afterward, so the tap
        // still reaches the view under it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KLog.i(v);
                rlReview.setVisibility(View.GONE);
                setKeyboardHide();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch's y falls outside
     * rlReview's vertical band in window coordinates; x is ignored. Example: rlReview at top 1500
     * with height 200 keeps y from 1500 up to but not including 1700, and hides for y = 1400 or y
     * = 1700.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            rlReview.getLocationInWindow(location);
            int top = location[1];
            int left = 0;
            v.getLocationInWindow(new int[]{left, top});
            if (event.getY() >= top && event.getY() < rlReview.getHeight() + top) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setComment() {
        // Runs after a successful post. It clears the input, posts a refresh event and a home
        // event on RxBus, then reloads page 1.
        etContent.setText("");
        RxBus.getDefault().post(new RxBusData.RefreshEvent("评论"));
        RxBus.getDefault().post(new RxBusData.HomeEvent(""));

        // After the reload, setAdapter swaps in the new list if the newest add_time or the row
        // count has changed.
        onRefresh();

        MobclickAgent.onEvent(this,"leavingAMessage");
    }

    @Override
    public void showData(String data) {
        // The value is appended as given after the label, with no formatting or null check.
        tvCommentNum.setText("全部评论 " + data);
    }

    /**
     * 显示软键盘
     */
    private void setKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the keyboard's current state, so the keyboard closes if it is
        // already showing.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * 隐藏软键盘
     */
    private void setKeyboardHide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input field's window token, so the keyboard closes whichever view currently
        // holds focus in that window.
        imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
    }


    /**
     * 加载更多监听
     */

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Example: with 10 items at positions 0–9, a downward scroll (dy > 0) that brings position
        // 8 or later into view requests page 2. An upward scroll, or a request that is still
        // pending, does nothing.
        int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        // 接近列表底部时
        if (!isLoadingMore && (lastVisibleItem >= totalItemCount - 2)) {
            if (dy > 0) {
                isLoadingMore = true;
                pageNo++;
                loadPage();
            }
        }
    }

    private void loadPage() {
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    @Override
    public void onRefreshComplete() {
        // The spinner is stopped only if it is running, which is what a pull gesture starts; other
        // requests leave it untouched.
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
        // Each placeholder state hides the whole swipe layout, list included. showSuccess reverses
        // both visibilities.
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

    /**
     * This is the only place isLoadingMore is cleared, so paging stays blocked until this callback
     * arrives.
     */
    @Override
    public void onLoadMoreComplete() {
        isLoadingMore = false;
    }

    @Override
    public void loadMore(List<?> datas) {
        // A page arriving before the adapter exists is dropped. A page shorter than pageSize,
        // including an empty one, clears canLoadMore. Example: 7 items are appended and paging
        // stops, while 10 items are appended and paging continues.
        if (mRecyclerView != null && mAdapter != null && datas != null) {
            if (datas.size() < pageSize) {
                canLoadMore = false;
            }

            if (datas.size() > 0) {
                mAdapter.addAll(datas);
            }
        }
    }

    @Override
    public void setAdapter(List<CommentBean.InfoBean> datas) {
        if (mRecyclerView != null) {
            if (mAdapter == null) {
                // The first list, even an empty one, creates the adapter with the comment row
                // layout and CommentHolder.
                mAdapter = new BaseRecyclerAdapter<CommentBean.InfoBean>(datas, R.layout.layout_video_comment, CommentHolder.class);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // On reload, data is replaced when the first item's add_time differs, when exactly
                // one side is empty, or when the adapter holds another number of rows (more pages
                // loaded). Same newest add_time and row count leave the list as it is. A null
                // first item is taken as an empty adapter.
                if (mAdapter.getItem(0) == null && datas.size() == 0) {
                    // 前后都没有数据，无需更新
                } else if (mAdapter.getItemCount() != datas.size() || mAdapter.getItem(0) == null || datas.size() == 0 || !((CommentBean.InfoBean) mAdapter.getItem(0)).getAdd_time().equals(datas.get(0).getAdd_time())) {
                    mAdapter.setmDatas(datas);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // The page number and canLoadMore are reset; isLoadingMore keeps its value.
        pageNo = 1;
        canLoadMore = true;
        // Only pageNumber changes; any content and token from an earlier post stay in the request.
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter through the home component and returns it to the base class.
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
        }
    }
}
