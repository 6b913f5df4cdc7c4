/*
 * Shows one event's details and its paged comment list. The id from the launching intent fills a
 * parameter map that every request to the injected EventPresenter shares, and the presenter
 * answers through the IEventView.View callbacks here (setAdapter, loadMore, setHeader, setComment,
 * setPraise and the show* states). setHeader puts a WebView page, a comment button and a praise
 * counter above the list; scrolling near the bottom fetches the next page, and pull-to-refresh
 * restarts from page 1. A bottom bar with an edit field posts comments, and the title bar's right
 * button opens a share dialog whose callbacks send a link built from the id.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.klog.KLog;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.BaseRecyclerAdapter;
import com.telnono.achina.teacheryang.adapter.EasyHeaderFooterAdapter;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.EVDBean;
import com.telnono.achina.teacheryang.bean.EventCmBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerFindComponent;
import com.telnono.achina.teacheryang.dialogs.ShareDialog;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.EventPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IEventView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.view.holder.EventCommentHolder;
import com.telnono.achina.teacheryang.widget.CustomEditText;
import com.telnono.achina.teacheryang.widget.LoadingView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class EventDetailsActivity extends BaseActivity implements IEventView.View, SwipeRefreshLayout.OnRefreshListener, ShareDialog.IShare {

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.rl_review)
    RelativeLayout rlReview;
    @Bind(R.id.et_name)
    CustomEditText etContent;
    @Bind(R.id.tv_publish)
    TextView tv_publish;
    @Inject
    EventPresenter mPresenter;
    private BaseRecyclerAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page number sent as pageNumber. It starts at 1, each load-more adds one, and onRefresh sets
     * it back to 1.
     */
    private int pageNo = 1;
    /**
     * Rows per page. It is sent once as pageSize, and loadMore also uses it as the threshold that
     * marks the last page.
     */
    private int pageSize = 10;
    /**
     * Set when a next-page request starts and cleared only by onLoadMoreComplete, so scrolling
     * starts at most one load-more at a time.
     */
    private boolean isLoadingMore;
    /**
     * Turns false once a page returns fewer than pageSize items. Scroll events are then no longer
     * forwarded, until onRefresh reloads from page 1.
     */
    private boolean canLoadMore = true;
    private TextView mPraise;
    /**
     * Praise count shown in mPraise. It is seeded from the header bean, and setPraise moves it by
     * one.
     */
    private int mPraiseNum;
    private ShareDialog shareDialog;
    /**
     * Request parameters shared by every presenter call: pageNumber, pageSize, active_id and
     * token. Posting a comment adds content, which then stays in the map for later requests. The
     * map exists only when the intent carried a non-empty id.
     */
    private HashMap<String, Object> mParams;
    private String mId;

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Sets the overlay's text and icon for the loading, empty, error and no-network states
        // before build(). The error text asks for storage permission, which matches the permission
        // check below.
        fl_loading.withLoadedEmptyText(R.string.loaded_empty_text)
                .withEmptyIco(R.drawable.loading_chat_empty)
                .withBtnEmptyEnnable(false)
                .withErrorIco(R.drawable.loading_chat_empty)
                .withLoadedErrorText("(\u1fc0( \u02d9\u1dc4\u1ecf\u02d9\u1dc5 )\u1fc0)\u1d52\u1d50\u1d4d\u1d4e\u1d4e\u1d4e,请您打开存储权限 !")
                .withbtnErrorText("去打开!!!")
                .withLoadedNoNetText("你挡着信号啦o(\uffe3\u30d8\uffe3o)\u261e\u15d2\u15d2 你走")
                .withNoNetIco(R.drawable.loading_chat_empty)
                .withbtnNoNetText("网弄好了，重试")
                .withLoadingIco(R.drawable.loading_animation)
                .withLoadingText("加载中...")
                .withOnRetryListener(new OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // Retry reloads the comments, and then the header, with the same shared map
                        // that the other requests use.
                        mPresenter.getActiveComment(mParams);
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
                if (canLoadMore) {
                    EventDetailsActivity.this.onScrolled(recyclerView, dx, dy);
                }
            }
        });

        // The event id keys the requests as active_id and also fills the share links.
        mId = getIntent().getStringExtra("id");
        // Without an id, no parameters are built and no request is made.
        if (!TextUtils.isEmpty(mId)){
            //网络请求
            mParams = new HashMap<String, Object>();
            mParams.put("pageNumber", pageNo);
            mParams.put("pageSize", pageSize);
            mParams.put("active_id",mId);
            mParams.put("token", PanApplication.getInstance().getToken());
            // Without the storage permission, a toast and the error state replace the first
            // request.
            if (!ContextUtils.checkWriteExternalPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)){
                ToastUtils.showToast("请打开存储相关权限");
                showFaild();
            }else{
                mPresenter.getActiveComment(mParams);
            }
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_rvent_datails;
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        // The share dialog is built on first use and reused afterwards. The share and result
        // callbacks below go through this same instance.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this).builder();
        }
        shareDialog.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, if an edit field has focus and the touch falls outside the comment
        // bar, the bar and the keyboard are hidden. The event is then passed on as usual.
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
     * Compares only the touch's y with rlReview's top and bottom in window coordinates; x is
     * ignored. Example: with the bar's top at 1500 and height 120, y 1550 returns false and keeps
     * the bar, while y 300 returns true. A null or non-EditText focus returns false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            rlReview.getLocationInWindow(location);
            int top = location[1];
            v.getLocationInWindow(new int[]{0, 0});
            if ((event.getY() >= top) && (event.getY() < top + rlReview.getHeight()))
                return false;
            else
                return true;
        }
        return false;
    }

    @OnClick(R.id.tv_publish)
    public void onClick() {
        // Runs only when isLogin() returns false. Text that is empty after trimming gets a toast
        // instead of a request.
        if (!isLogin()) {
            String mContent = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(mContent)) {
                ToastUtils.showToast("请输入评论内容");
            } else {
                // Content and a fresh token go into the shared map, so the post also carries the
                // current page and id. The bar and keyboard close without waiting for the reply.
                mParams.put("content", mContent);
                mParams.put("token", PanApplication.getInstance().getToken());
                mPresenter.postComment(mParams);
                rlReview.setVisibility(View.GONE);
                setKeyboardHide();
            }
        }
    }

    /**
     * Requests the next page when scrolling down and the last visible position is within two of
     * the item count. Example: with 10 items and position 8 last visible, 8 >= 10 - 2, so pageNo
     * goes from 1 to 2 and loadPage runs. isLoadingMore then blocks further triggers until
     * onLoadMoreComplete.
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        if (!isLoadingMore && lastVisibleItem >= totalItemCount - 2 && dy > 0) {
            isLoadingMore = true;
            pageNo++;
            loadPage();
        }
    }

    /**
     * Only pageNumber changes; the other map entries, including any earlier content, go with the
     * request.
     */
    private void loadPage() {
        mParams.put("pageNumber", pageNo);
        mPresenter.getActiveComment(mParams);
    }

    @Override
    public void onRefreshComplete() {
        // Stops the pull-to-refresh spinner only when the layout is bound and the spinner is
        // showing.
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
        // Installs an empty adapter so that mAdapter is non-null for later loadMore and setHeader
        // calls, and shows the list in place of the overlay.
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        fl_loading.setVisibility(View.GONE);
        List<EventCmBean> list = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter(list, R.layout.layout_video_comment, EventCommentHolder.class);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showNoNet() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_NO_NET);
    }

    @Override
    public void setHeader(EVDBean mBean) {
        String mTitle;
        // A missing name falls back to a fixed title.
        if (mBean.getName() == null) mTitle = "活动";
        else mTitle = mBean.getName();
        setTitleImg(R.drawable.but_xxb_left, mTitle, R.drawable.but_find_share);
        // Wraps whatever mAdapter holds now, so the header appears above the rows already loaded.
        EasyHeaderFooterAdapter headerFooterAdapter = new EasyHeaderFooterAdapter(mAdapter);
        headerFooterAdapter.removeHeader();

        View mView = ContextUtils.inflate(this, R.layout.activity_event_webview);
        WebView mWebView = ButterKnife.findById(mView, R.id.web_mesh);
        mPraise = ButterKnife.findById(mView, R.id.tv_comment_praise);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setJavaScriptEnabled(true);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(false);
        webSettings.setJavaScriptEnabled(true);//设置js功能
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        mWebView.loadUrl("file://" + ContextUtils.writeFile(mBean.getContent()));

        mView.findViewById(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focusability is set before requestFocus, because requestFocus has no effect on a
                // view that cannot take focus.
                rlReview.setVisibility(View.VISIBLE);
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.requestFocus();
                setKeyboard();
            }
        });

        // A null up_num counts as 0, and other non-numeric text makes parseInt throw. An is_up of
        // "1" marks the counter as selected, and setPraise reads that selection to choose between
        // removing and adding a praise.
        mPraiseNum = Integer.parseInt(mBean.getUp_num() == null ? "0" : mBean.getUp_num());
        mPraise.setText(mPraiseNum + "");
        if (mBean.getIs_up().equals("1")) {
            mPraise.setSelected(true);
        } else mPraise.setSelected(false);

        // The click only sends postActiveUp; the count and the selection change later, in
        // setPraise.
        mPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    mParams.put("token", PanApplication.getInstance().getToken());
                    mPresenter.postActiveUp(mParams);
                }
            }
        });

        headerFooterAdapter.setHeader(mView);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(headerFooterAdapter);
    }

    @Override
    public void setComment() {
        // Runs after a comment is posted: it clears the field, broadcasts a refresh event on
        // RxBus, reloads the list from page 1 and records an analytics event.
        etContent.setText("");
        RxBus.getDefault().post(new RxBusData.RefreshEvent("评论"));
        onRefresh();
        MobclickAgent.onEvent(this, "leavingAMessage");
    }

    @Override
    public void setPraise() {
        // Toggles the praise locally based on the counter's selection. Example: 5 and selected
        // becomes 4 and unselected, while 5 and unselected becomes 6 and selected; only that
        // second direction logs the analytics event.
        if (mPraise.isSelected()) {
            mPraiseNum--;
            mPraise.setText(mPraiseNum + "");
            mPraise.setSelected(false);
            ToastUtils.showToast("取消点赞");
        } else {
            mPraiseNum++;
            mPraise.setText(mPraiseNum + "");
            mPraise.setSelected(true);
            ToastUtils.showToast("点赞成功");
            MobclickAgent.onEvent(this, "praise");
        }
    }

    private void setKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard: the comment button opens it with this.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void setKeyboardHide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0); //隐藏键盘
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
        // Re-arms the scroll trigger in onScrolled.
        isLoadingMore = false;
    }

    @Override
    public void loadMore(List<?> list) {
        // Appends a page, and a short page ends paging. Example with pageSize 10: 10 rows are
        // added and paging continues; 4 rows are added and canLoadMore turns false; 0 rows adds
        // nothing and canLoadMore turns false.
        if (mRecyclerView != null && mAdapter != null && list != null) {
            if (list.size() < pageSize) canLoadMore = false;
            if (list.size() > 0) mAdapter.addAll(list);
        }
    }

    @Override
    public void setAdapter(List<EventCmBean> list) {
        // Example: the adapter holds 10 rows whose first add_time is T. A new list of 10 rows
        // starting at T is skipped, while 11 rows or a different first add_time replaces the data.
        // An empty list over a non-empty adapter also replaces it.
        if (mRecyclerView != null) {
            // The first result builds the adapter. Later results replace its data only when the
            // first item's add_time or the number of rows differs.
            if (mAdapter == null) {
                mAdapter = new BaseRecyclerAdapter<EventCmBean>(list, R.layout.layout_video_comment, EventCommentHolder.class);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // skip the update when both are empty or the first item and row count are unchanged
                if ((mAdapter.getItem(0) != null || list.size() != 0)
                        && (mAdapter.getItemCount() != list.size() || mAdapter.getItem(0) == null || list.size() == 0 || !((EventCmBean) mAdapter.getItem(0)).getAdd_time().equals(list.get(0).getAdd_time())))
                    mAdapter.setmDatas(list);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1, paging again, with the rest of the shared parameters unchanged.
        pageNo = 1;
        canLoadMore = true;
        mParams.put("pageNumber", pageNo);
        mPresenter.getActiveComment(mParams);
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injection runs before the return, so the base class receives the injected presenter
        // rather than null.
        DaggerFindComponent.builder().appComponent(appComponent).build().inject(this);
        return mPresenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result data goes to the share dialog first, when one exists, before the usual handling.
        if (shareDialog != null) {
            shareDialog.handleResultData(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this activity is handed to the share dialog's response
        // handler, if the dialog was created.
        if (shareDialog != null) {
            shareDialog.handleWeiboResponse(intent);
        }
    }

    @Override
    public void shareQQ() {
        shareDialog.share2qqLoad(String.format("http://www.share-host.example/index.php?mod=share&act=active&id=%1$s", mId));
    }

    @Override
    public void shareZone() {
        shareDialog.share2ZoneLoad(String.format("http://www.share-host.example/index.php?mod=share&act=active&id=%1$s", mId));
    }

    @Override
    public void shareWxFriend() {
        shareDialog.shareWxFriendLoad(String.format("http://www.share-host.example/index.php?mod=share&act=active&id=%1$s", mId));
    }

    @Override
    public void shareWxCricle() {
        shareDialog.shareWxCircleLoad(String.format("http://www.share-host.example/index.php?mod=share&act=active&id=%1$s", mId));
    }

    @Override
    public void shareSina() {
        shareDialog.shareSinaLoad(String.format("http://www.share-host.example/index.php?mod=share&act=active&id=%1$s", mId));
    }
}
