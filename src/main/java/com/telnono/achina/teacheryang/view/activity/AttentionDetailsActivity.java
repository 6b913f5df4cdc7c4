/*
 * Shows one posted item (a dynamic) with its comment list, and lets the user refresh, comment on
 * it, praise it, report it and share it. It is the view side of AttentionDsPresenter: user actions
 * send the shared mParams map to a presenter method, and the presenter answers through the
 * interface callbacks (showSuccess, showEmpty, showFaild, setAdapter, setHeader, setData,
 * setComment and others) that switch between the list and the loading view and fill them.
 * setHeader wraps the current comment adapter in a header adapter that carries the post itself. A
 * RxBus subscription turns like events into like requests until onDestroy unsubscribes it.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.AttemPopAdapter;
import com.telnono.achina.teacheryang.adapter.BaseRecyclerAdapter;
import com.telnono.achina.teacheryang.adapter.EasyHeaderFooterAdapter;
import com.telnono.achina.teacheryang.adapter.MineSpacePicAdapter;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.AttenDsBean;
import com.telnono.achina.teacheryang.bean.HomeBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerAttentionComponent;
import com.telnono.achina.teacheryang.dialogs.ShareDialog;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.AttentionDsPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IAttenDsView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.view.holder.AttemDsHolder;
import com.telnono.achina.teacheryang.widget.CustomEditText;
import com.telnono.achina.teacheryang.widget.LoadingView;
import com.telnono.achina.teacheryang.widget.nineGrid.NineGridView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AttentionDetailsActivity extends BaseActivity implements IAttenDsView.View, SwipeRefreshLayout.OnRefreshListener, ShareDialog.IShare {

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
    private String mId;
    /**
     * One request map is shared by every presenter call. Keys added later (content, type,
     * comment_id, page) stay in it, so they go out again with each following request.
     */
    private HashMap<String, Object> mParams;
    @Inject
    AttentionDsPresenter mPresenter;
    private BaseRecyclerAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page 1 with 30 rows per page; the same pageSize is the threshold loadMore uses to decide
     * that no further page exists.
     */
    private int pageNo = 1;
    private int pageSize = 30;
    private boolean canLoadMore = true;

    @Override
    public int getContentLayout() {
        return R.layout.activity_attention;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "", R.drawable.but_video_share_666666);
        fl_loading
                .withLoadedEmptyText(R.string.loaded_empty_text)
                .withEmptyIco(R.drawable.loading_chat_empty)
                .withBtnEmptyEnnable(false)
                .withErrorIco(R.drawable.loading_chat_empty)
                .withLoadedErrorText(R.string.loaded_error_text)
                .withbtnErrorText(R.string.loaded_btn_error_text)
                .withLoadedNoNetText(R.string.loaded_nonet_text)
                .withNoNetIco(R.drawable.loading_chat_empty)
                .withbtnNoNetText(R.string.loaded_btn_nonet_text)
                .withLoadingIco(R.drawable.loading_animation)
                .withLoadingText(R.string.loaded_text)
                .withOnRetryListener(new OnRetryListener() {
                    @Override
                    public void onRetry() {
                        mPresenter.getATVideos(mParams);
                    }
                }).build();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The post id comes from the "id" intent extra; a caller that leaves it out sends a null
        // dynamic_id.
        mId = getIntent().getStringExtra("id");
        mParams = new HashMap<>();
        mParams.put("token", PanApplication.getInstance().getToken());
        mParams.put("dynamic_id", mId);
        mParams.put("pageNumber", pageNo);
        mParams.put("pageSize", pageSize);
        // The first load of the header and comments; its results come back later through the
        // presenter callbacks.
        mPresenter.getATVideos(mParams);
        initRxBus();
    }

    @OnClick({R.id.tv_publish})
    public void onClick() {
        // Continues only when isLogin() returns false.
        if (!isLogin()) {
            String mContent = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(mContent)) {
                ToastUtils.showToast("请输入评论内容");
            } else {
                mParams.put("content", mContent);
                // The token is read again here so the request uses the current value rather than
                // the one stored in bindView.
                mParams.put("token", PanApplication.getInstance().getToken());
                mPresenter.postComment(mParams);
                // Closes the keyboard whether or not the user already hid it.
                setKeyboardHide();
            }
        }
    }

    private ShareDialog shareDialog;

    @Override
    protected void rightClick() {
        super.rightClick();
        // A single ShareDialog is built on first use and reused. The header's share text builds
        // the same field, so either entry point creates it.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this).builder();
        }
        shareDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ and Qzone share answers
        if (shareDialog != null) {
            shareDialog.handleResultData(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Weibo share answers
        if (shareDialog != null) {
            shareDialog.handleWeiboResponse(intent);
        }
    }

    /**
     * 判断点击位置是否在评论栏外，是则应隐藏软键盘
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            rlReview.getLocationInWindow(location);
            int top = location[1];
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            if (event.getY() >= top && event.getY() < top + rlReview.getHeight()) {
                //点击输入框区域内则不隐藏软键盘
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 切换软键盘显示状态
     */
    private void setKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 关闭软键盘
     */
    private void setKeyboardHide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
    }

    private AttemPopAdapter.OnPopupWindowItemClickListener listener;
    private List<Map<String, Object>> popList;

    /**
     * Rebuilds the three report reasons on each open of the report menu; a reason's list position
     * is what the popup listener gets back.
     */
    private void initMenu() {
        popList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("text", "低俗色情");
        popList.add(map);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("text", "谩骂攻击");
        popList.add(map1);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("text", "整治敏感");
        popList.add(map2);
        listener = new AttemPopAdapter.OnPopupWindowItemClickListener() {
            @Override
            public void onPopupWindowItemClick(int position) {
                if (!isLogin()) {
                    // The tapped reason's text is sent as the "type" parameter. For example,
                    // position 1 sends the second entry's text, together with the current
                    // dynamic_id.
                    String reason = (String) popList.get(position).get("text");
                    mParams.put("type", reason);
                    mParams.put("dynamic_id", mId);
                    mPresenter.getReport(mParams);
                }
            }
        };

    }

    private void loadPage() {
        mPresenter.getATVideos(mParams);
    }

    @Override
    public void onRefreshComplete() {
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
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        fl_loading.setVisibility(View.GONE);
        fl_loading.setState(LoadingState.STATE_EMPTY);
        List<HomeBean.InfoBean> list = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<>(list, R.layout.layout_video_comment, AttemDsHolder.class);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void showNoNet() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_NO_NET);
    }

    @Override
    public void setData(String like) {
        if (!like.equals("1")) {
            mUpNum--;
            // Zero praises shows a text label in place of the number, the same rule setHeader
            // applies.
            tvPraise.setText(mUpNum == 0 ? "加油" : "" + mUpNum + "");
            tvPraise.setSelected(false);
        } else {
            mUpNum++;
            tvPraise.setText("" + mUpNum);
            tvPraise.setSelected(true);
        }
        // Announces the change on RxBus with empty arguments so other subscribers to this event
        // type can react.
        RxBus.getDefault().post(new RxBusData.CalendarEvent("", ""));
    }

    @Override
    public void setComment() {
        etContent.setText("");
        ToastUtils.showToast("评论成功");
        MobclickAgent.onEvent(this, "leavingAMessage");
        onRefresh();
    }


    @Override
    public void showLike() {
        mPresenter.getATVideos(mParams);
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

    private boolean isLoadingMore;

    @Override
    public void onLoadMoreComplete() {
        // Only resets the flag; the flag is not read elsewhere in this class.
        isLoadingMore = false;
    }

    @Override
    public void loadMore(List<?> list) {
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
    public void setAdapter(List<AttenDsBean.CommentBean> list) {
        if (mRecyclerView != null) {
            if (mAdapter == null) {
                mAdapter = new BaseRecyclerAdapter<>(list, R.layout.layout_video_comment, AttemDsHolder.class);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // Later calls replace the data, but they skip the replacement when the adapter's
                // first item is null and the new list is also empty.
                if (mAdapter.getItem(0) != null || list.size() != 0) {
                    mAdapter.setmDatas(list);
                }
            }
        }
    }

    private CheckBox tvPraise;
    private int mUpNum;

    @Override
    public void setHeader(final AttenDsBean.InfoBean mData) {
        final EasyHeaderFooterAdapter headerFooterAdapter = new EasyHeaderFooterAdapter(mAdapter);
        headerFooterAdapter.removeHeader();
        final View mView = ContextUtils.inflate(this, R.layout.adapter_attention);
        final ImageView imgPic = ButterKnife.findById(mView, R.id.img_pic);
        final ImageView imgDownReport = ButterKnife.findById(mView, R.id.img_down_report);
        TextView tvName = ButterKnife.findById(mView, R.id.tv_name);
        TextView tvContent = ButterKnife.findById(mView, R.id.tv_content);
        TextView tvTime = ButterKnife.findById(mView, R.id.tv_time);
        NineGridView ngvPics = ButterKnife.findById(mView, R.id.ngv_pics);
        // Stored in a field, not a local, so setData can later update the praise count and
        // selected state of this header.
        tvPraise = ButterKnife.findById(mView, R.id.tv_praise);
        TextView tvComment = ButterKnife.findById(mView, R.id.tv_comment);
        TextView tvShare = ButterKnife.findById(mView, R.id.tv_share);
        TextView tvCommentNum = ButterKnife.findById(mView, R.id.tv_comment_num);
        tvCommentNum.setVisibility(View.VISIBLE);
        GlideUtils.loadImageCircle(mData.getPic(), imgPic);
        tvName.setText(mData.getNickname() == null ? "" : mData.getNickname());
        tvContent.setText(mData.getContent() == null ? "" : mData.getContent());
        tvTime.setText(mData.getAdd_time() == null ? "" : mData.getAdd_time());
        // Only the exact string "1" means the current user has already praised.
        if (mData.getIsPraise().equals("1")) {
            tvPraise.setChecked(true);
        } else {
            tvPraise.setChecked(false);
        }
        imgDownReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initMenu();
                AttemPopAdapter adapter = new AttemPopAdapter(AttentionDetailsActivity.this, popList, imgDownReport, listener, 1);
                adapter.showPopupWindow();
            }
        });
        tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParams.put("dynamic_id", mId);
                // A praise tap only sends the request; the counter changes when the presenter
                // answers through setData.
                mPresenter.getCommentUp(mParams);
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(AttentionDetailsActivity.this).builder();
                }
                shareDialog.show();
            }
        });
        // A null praise count counts as zero. Example: "7" sets mUpNum to 7 and shows "7", while
        // null or "0" shows the zero label.
        mUpNum = Integer.parseInt(mData.getUp_num() == null ? "0" : mData.getUp_num());
        tvPraise.setText(mUpNum == 0 ? "加油" : "" + mUpNum + "");
        // A count of exactly "0" shows a text label in place of the number; any other value,
        // including null, is passed through unchanged.
        tvShare.setText(TextUtils.equals(mData.getShare_num(), "0") ? "分享" : mData.getShare_num());
        tvComment.setText(TextUtils.equals(mData.getComment_num(), "0") ? "评论" : mData.getComment_num());
        tvCommentNum.setText("全部评论  "+mData.getComment_num());
        // The picture field is a comma-separated list. For example, "a.jpg,b.jpg" gives two grid
        // images and "a.jpg" gives one; an empty string hides the grid.
        if (!mData.getD_pic().equals("")) {
            String pics = mData.getD_pic();
            String[] imgs;
            if (pics.contains(",")) {
                imgs = pics.split(",");
            } else {
                imgs = new String[]{pics};
            }

            MineSpacePicAdapter mineSpacePicAdapter = new MineSpacePicAdapter(imgs);
            ngvPics.setAdapter(mineSpacePicAdapter);
        } else {
            ngvPics.setVisibility(View.GONE);
        }
        // Attaching the header wrapper replaces whatever adapter the RecyclerView had, and
        // setHasFixedSize tells the RecyclerView that content changes do not alter its own size.
        headerFooterAdapter.setHeader(mView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(headerFooterAdapter);
    }


    @Override
    public void onRefresh() {
        pageNo = 1;
        mParams.put("page", pageNo);
        mPresenter.getATVideos(mParams);

    }

    /**
     * 初始化RxBus
     */
    private void initRxBus() {
        // Each LikeEvent, delivered on the main thread, puts its getDate() value into mParams as
        // comment_id and asks the presenter to post the like.
        rxSubscription = RxBus.getDefault().toObservable(RxBusData.LikeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBusData.LikeEvent>() {
                    @Override
                    public void call(RxBusData.LikeEvent mEvent) {
                        mParams.put("comment_id", mEvent.getDate());
                        mPresenter.postLike(mParams);
                    }
                });

    }

    private Subscription rxSubscription;

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {

        DaggerAttentionComponent.builder().
                appComponent(appComponent).
                build().
                inject(this);
        return mPresenter;
    }

    @Override
    public void shareQQ() {
        shareDialog.share2qqLoad(String.format("http://www.share.example/index.php?mod=share&act=dynamic&dynamic_id=%1$s", mId));

    }

    @Override
    public void shareZone() {
        shareDialog.share2ZoneLoad(String.format("http://www.share.example/index.php?mod=share&act=dynamic&dynamic_id=%1$s", mId));

    }

    @Override
    public void shareWxFriend() {
        shareDialog.shareWxFriendLoad(String.format("http://www.share.example/index.php?mod=share&act=dynamic&dynamic_id=%1$s", mId));

    }

    @Override
    public void shareWxCricle() {
        shareDialog.shareWxCircleLoad(String.format("http://www.share.example/index.php?mod=share&act=dynamic&dynamic_id=%1$s", mId));

    }

    @Override
    public void shareSina() {
        shareDialog.shareSinaLoad(String.format("http://www.share.example/index.php?mod=share&act=dynamic&dynamic_id=%1$s", mId));

    }

    @Override
    public void onDestroy() {
        // Ends the RxBus subscription so like events stop calling into this activity after it is
        // destroyed.
        super.onDestroy();
        if (rxSubscription != null)
            rxSubscription.unsubscribe();
    }

}
