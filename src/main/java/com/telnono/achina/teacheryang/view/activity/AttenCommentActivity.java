/*
 * Shows one comment's author, avatar, time, text, like count and reply count above a paged list of
 * its replies, and lets the user like the comment or post a reply. bindView configures the loading
 * view and the refresh and scroll listeners, then builds one shared parameter map (comment id,
 * token, page number, page size) and asks the presenter for page 1. The presenter answers through
 * the IAttenCmView.View methods: setInfo fills the header, setAdapter creates or replaces the
 * list, loadMore appends a page, and showEmpty, showNoNet, showFaild and showSuccess switch
 * between the list and the loading view. pageNo, isLoadingMore and canLoadMore hold the paging
 * state.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.BaseRecyclerAdapter;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.AttenDsBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerAttentionComponent;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.AttemCmPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IAttenCmView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.view.holder.AttemCmHolder;
import com.telnono.achina.teacheryang.widget.CustomEditText;
import com.telnono.achina.teacheryang.widget.LoadingView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 关注讨论，评论
 */

public class AttenCommentActivity extends BaseActivity implements IAttenCmView.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by the Dagger injection in setupActivityComponent; every request this screen makes goes
     * through it.
     */
    @Inject
    AttemCmPresenter mPresenter;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;
    @Bind(R.id.rl_review)
    RelativeLayout rlReview;
    @Bind(R.id.et_name)
    CustomEditText etContent;
    @Bind(R.id.tv_publish)
    TextView tv_publish;
    @Bind(R.id.img_video_comment_pic)
    ImageView imgVideoCommentPic;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_praise)
    CheckBox tvPraise;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.tv_comment_num)
    TextView tvCommentNum;
    /**
     * Created by the first setAdapter call; until then loadMore discards the pages it receives.
     */
    private BaseRecyclerAdapter mAdapter;
    /**
     * True from the moment a scroll requests the next page until onLoadMoreComplete, so repeated
     * scroll events send only one page request at a time.
     */
    private boolean isLoadingMore;
    private LinearLayoutManager mLinearLayoutManager;


    /**
     * Comment id read from the intent extra "id"; if the extra is missing it is null and is still
     * put into the map, which HashMap allows.
     */
    private String mId;
    /**
     * Like count as currently shown; setInfo sets it from the server data and showLike moves it up
     * or down by one.
     */
    private int mUpNum;
    /**
     * Shared by every presenter call, including likes and comments, so keys overwrite each other;
     * once a reply is posted, "content" stays in the map and goes out with every later request.
     */
    private HashMap<String, Object> mParams;
    /**
     * Page numbers start at 1; onScrolled raises it, and onRefresh puts it back to 1.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private boolean canLoadMore = true;


    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "全部评论", 0);
        //初始化LoadingView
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
                        // Retry resends the current map unchanged, so it asks again for whatever
                        // pageNumber was stored last.
                        mPresenter.getATVideos(mParams);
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
                // Paging is gated here. loadMore sets canLoadMore false once a short page arrives,
                // and onRefresh sets it back when the list reloads from page 1.
                if (canLoadMore) {
                    AttenCommentActivity.this.onScrolled(recyclerView, dx, dy);
                }
            }
        });

        // The id, the token and the paging values below must be in the map before the first
        // request, which comes right after them.
        mId = getIntent().getStringExtra("id");
        mParams = new HashMap<>();
        mParams.put("comment_id", mId);
        mParams.put("token", PanApplication.getInstance().getToken());
        
        mParams.put("pageNumber", pageNo);
        mParams.put("pageSize", pageSize);
        mPresenter.getATVideos(mParams);


    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_atten_discuss;
    }


    @OnClick({R.id.tv_praise})// 点赞
    public void onPraiseClick() {
        mPresenter.postLike(mParams);
    }

    @OnClick(R.id.tv_publish)
    public void onClick() {
        // The text is read and sent only when isLogin() returns false; otherwise the click does
        // nothing.
        if (!isLogin()) {
            // Trimmed first, so a reply made only of spaces counts as empty and shows the prompt
            // toast.
            String mContent = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(mContent)) {
                ToastUtils.showToast("请输入评论内容");
            } else {
                mParams.put("content", mContent);
                // The token is read again here, so a token that changed after bindView is the one
                // sent with the reply.
                mParams.put("token", PanApplication.getInstance().getToken());
                mPresenter.postComment(mParams);
                // Closes the keyboard whether or not the user already hid it.
                setKeyboardHide();
            }
        }
    }

    @Override
    public void setComment() {
        etContent.setText("");
        ToastUtils.showToast("评论成功");
        // Reloads from page 1 so the list is fetched again after the reply was posted.
        onRefresh();
    }

    @Override
    public void showLike(String like) {
        // "1" means the comment is now liked. like must be non-null. Example: count 4 becomes 5
        // after a like; count 1 becomes 0 after an unlike and shows 加油.
        if (like.equals("1")) {
            mUpNum = mUpNum + 1;
            tvPraise.setText("" + mUpNum);
            tvPraise.setSelected(true);
        } else {
            mUpNum = mUpNum - 1;
            tvPraise.setText("" + (mUpNum == 0 ? "加油" : mUpNum));
            tvPraise.setSelected(false);
        }
        // Posts an event with two empty strings on the shared RxBus so that other subscribers can
        // react to the change.
        RxBus.getDefault().post(new RxBusData.CalendarEvent("", ""));
    }


    /**
     * 关闭软键盘
     */
    private void setKeyboardHide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
    }

    /**
     * RecyclerView滚动时判断是否加载下一页
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // Example: with 10 items loaded and item 8 the last one visible, 8 >= 10 - 2 holds, so a
        // downward scroll (dy > 0) requests page 2.
        int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = mLinearLayoutManager.getItemCount();

        // 向下滑动到倒数第二条时加载
        if (!isLoadingMore && (lastVisibleItem >= totalItemCount - 2) && dy > 0) {
            // Set before the request is sent, so further scroll events do nothing until
            // onLoadMoreComplete clears it.
            isLoadingMore = true;
            //加载下一页数据
            pageNo++;
            loadPage();
        }
    }

    /**
     * 下一页
     */
    private void loadPage() {
        // Only pageNumber changes; every other key in the shared map goes out as it is.
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    //************************************* implements IAttenCmView.View**************************************************

    @Override
    public void onRefreshComplete() {
        // The null check covers calls that arrive after the views were unbound; the refresh
        // spinner is stopped only if it is currently showing.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public boolean checkNet() {
        return NetWorkUtil.isNetWorkConnected(AttenCommentActivity.this);
    }

    @Override
    public void showEmpty() {
        // Each of the state methods hides the list and shows LoadingView in one state; showSuccess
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
    public void setInfo(AttenDsBean.InfoBean mData) {
        GlideUtils.loadImageCircle(mData.getPic(), imgVideoCommentPic);
        tvName.setText(mData.getNickname() == null ? "" : mData.getNickname());
        // A null count is treated as "0"; a value that is not a number makes parseInt throw
        // NumberFormatException. Example: "7" shows 7, while "0" shows empty text.
        mUpNum = Integer.parseInt(mData.getUp_num() == null ? "0" : mData.getUp_num());
        tvPraise.setText("" + (mUpNum == 0 ? "" : mUpNum));
        tvComment.setText(mData.getComment_num() == null ? "" : mData.getComment_num());
        tvCommentNum.setText("评论（" + mData.getComment_num() + "）");
        tvContent.setText(mData.getContent() == null ? "" : mData.getContent());
        tvTime.setText(mData.getAdd_time() == null ? "" : mData.getAdd_time());
        // getIsPraise must not be null; "1" means the user has already liked this comment.
        if (mData.getIsPraise().equals("1")) {
            tvPraise.setChecked(true);
        } else {
            tvPraise.setChecked(false);
        }
        tvComment.setVisibility(android.view.View.VISIBLE);
        tvPraise.setVisibility(android.view.View.VISIBLE);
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
        // Clears the flag set in onScrolled so that the next scroll to the end can request another
        // page.
        isLoadingMore = false;
    }

    @Override
    public void loadMore(List<?> list) {
        if (mRecyclerView != null) {
            if (mAdapter != null && list != null) {
                // A page shorter than pageSize is the last one. Example: 7 items with a page size
                // of 10 stops paging, and so does an empty page, which adds nothing.
                if (list.size() < pageSize) {
                    //已经拿到所有数据，不需要再加载
                    canLoadMore = false;
                }
                if (list.size() > 0) {
                    mAdapter.addAll(list);
                }
            }
        }
    }

    @Override
    public void setAdapter(List<AttenDsBean.CommentBean> list) {
        if (mRecyclerView != null) {
            if (mAdapter == null) {
                mAdapter = new BaseRecyclerAdapter<AttenDsBean.CommentBean>(list, R.layout.layout_video_comment,
                        AttemCmHolder.class);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // The list is replaced unless getItem(0) returns null and the new list is empty at
                // the same time.
                if (mAdapter.getItem(0) != null || list.size() != 0) {
                    mAdapter.setmDatas(list);
                }
            }

        }

    }

    @Override
    public void onRefresh() {
        // Resets pageNo and canLoadMore but not isLoadingMore; setComment also calls this method
        // to reload after a reply.
        pageNo = 1;
        canLoadMore = true;
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Builds the attention component on top of the app component, injects mPresenter, and
        // hands it back to BaseActivity.
        DaggerAttentionComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

}
