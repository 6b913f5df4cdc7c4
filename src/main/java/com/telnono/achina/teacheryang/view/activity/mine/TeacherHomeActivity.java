/*
 * Shows a user's home page as a list: a header with profile, counts and a follow button, then that
 * user's posts, loaded a page at a time. bindView builds the request map from the "id" extra and
 * the login token and asks the injected presenter for the first page. The presenter answers
 * through the ITeaHomeView.View callbacks, which switch between the list and the loading view,
 * fill or extend the adapter, and build the header. One mutable mParams map is shared by every
 * request, and pageNo, canLoadMore and isLoadingMore together gate paging from scroll events.
 * setHeader must run before setData, because it creates the follow views that setData updates.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nineoldandroids.view.ViewHelper;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.BaseRecyclerAdapter;
import com.telnono.achina.teacheryang.adapter.EasyHeaderFooterAdapter;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.AttemHomeBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerAttentionComponent;
import com.telnono.achina.teacheryang.dialogs.ActionSheetDialog;
import com.telnono.achina.teacheryang.dialogs.ShareDialog;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.TeaHomePresenter;
import com.telnono.achina.teacheryang.presenter.impl.ITeaHomeView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.view.holder.AttemHolder;
import com.telnono.achina.teacheryang.view.holder.TeacherHolder;
import com.telnono.achina.teacheryang.widget.LoadingView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 老师的个人主页
 */
public class TeacherHomeActivity extends BaseActivity implements ITeaHomeView.View,
        SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;
    @Inject
    TeaHomePresenter mPresenter;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Page number sent as pageNumber, starting at 1. It goes up by one for each load-more and is
     * reset to 1 on refresh.
     */
    private int pageNo = 1;
    /**
     * Items per page. loadMore also uses it as the cut-off: a shorter page ends paging.
     */
    private int pageSize = 10;
    /**
     * Set to false once a short page arrives. While it is false, scroll events no longer trigger
     * paging; onRefresh turns it back on.
     */
    private boolean canLoadMore = true;
    private Subscription rxSubscription;
    /**
     * Single request map reused by every presenter call. Keys added for follow, block or report
     * stay in it and are sent with later page requests as well.
     */
    private HashMap<String, Object> mParams;
    /**
     * The "id" extra. It is sent as id for the page request and as the target user of follow,
     * block and report.
     */
    private String mId;
    /**
     * Set when a scroll-triggered page request starts and cleared only by onLoadMoreComplete.
     * Until then, scrolling starts no further page request.
     */
    private boolean isLoadingMore;
    /**
     * The bare list adapter. After setHeader, the RecyclerView shows a header wrapper around it
     * instead.
     */
    private BaseRecyclerAdapter mAdapter;
    private ActionSheetDialog mMenuDialog;
    private RelativeLayout rlFatherLyout;
    private TextView tvAddAttention;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Adapter position and pixel top of the first visible row. They are saved on each scroll-state
     * change and restored by setHeader after it swaps in a new adapter.
     */
    private int lastOffset, lastPosition;
    /**
     * Teacher id taken from the header data and passed to the course screens.
     */
    private String mTeacherId;
    /**
     * The share dialog of the post's row that was shared last (TeacherHolder).
     */
    public ShareDialog postShareDialog;

    @Override
    public void bindView(Bundle savedInstanceState) {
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
                        // Retry from the error or no-network state resends mParams as it stands,
                        // including the current pageNumber.
                        mPresenter.getATVideos(mParams);
                    }
                }).build();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mId = getIntent().getStringExtra("id");
        mParams = new HashMap<>();
        mParams.put("id", mId);
        mParams.put("token", PanApplication.getInstance().getToken());
        mParams.put("pageNumber", pageNo);
        mParams.put("pageSize", pageSize);
        // First page request; its results come back through the view callbacks below.
        mPresenter.getATVideos(mParams);
        initRxBus();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only paging is gated by canLoadMore. The offset tracking in onScrollStateChanged
                // keeps running after paging stops.
                if (canLoadMore) {
                    TeacherHomeActivity.this.onScrolled(recyclerView, dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                View topView = mLinearLayoutManager.getChildAt(0);  //获取可视的第一个view
                // Saved so that setHeader can return to this spot after replacing the adapter. If
                // no row is laid out, the previous values are kept.
                if (topView != null) {
                    lastOffset = topView.getTop();  //获取与该view的顶部的偏移量
                    lastPosition = mLinearLayoutManager.getPosition(topView);  //得到该View的数组位置
                }
            }
        });
    }

    private void intScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onScrolled(dy);
            }

            public void onScrolled(int scrollY) {
                int topTotle_height = rlTitle.getHeight();
                int pager_height = 400;
                // Example with a 100px title: below 200 alpha is 0, above 300 it is 1, and in
                // between alpha rises from 0 to 1 over those 100px. Before layout the title height is
                // 0, so the bands are 400 and 400.
                if (scrollY < pager_height - topTotle_height * 2) {
                    ViewHelper.setAlpha(rlTitle, 0f);
                } else if (scrollY > pager_height - topTotle_height) {
                    ViewHelper.setAlpha(rlTitle, 1f);
                } else {
                    //在中间的时候让alpha值不断的改变
                    float alpha = (scrollY - (pager_height - topTotle_height * 2) + 0.0f) / topTotle_height;
                    //alpha的区间应该是0-1
                    ViewHelper.setAlpha(rlTitle, alpha);
                }
                ViewHelper.setTranslationY(rlTitle, scrollY);
            }
        });
    }

    @Override
    public int getContentLayout() {
        // Layout for this screen. It must contain the four ids the view binder requires.
        return R.layout.xxb_recyclerview_notop;
    }

    /**
     * 拉黑 / 举报 弹窗布局
     */
    private View setLayout() {
        // Reuses the two-choice dialog layout, hiding its title and relabelling the two options as
        // block and report.
        View mView = ContextUtils.inflate(this, R.layout.dialog_mine_sex);
        TextView mTitle = ButterKnife.findById(mView, R.id.tv_flag);
        TextView tvBlock = ButterKnife.findById(mView, R.id.tv_man);
        TextView tvReport = ButterKnife.findById(mView, R.id.tv_girl);
        mTitle.setVisibility(View.GONE);
        tvBlock.setText("拉黑");
        tvReport.setText("举报");
        tvBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Block and report both go through getDefriend. They differ in type_dameng (2 for
                // block, 1 for report) and in the user-id key they add to mParams.
                mParams.put("d_user_id", mId);
                mParams.put("type_dameng", 2);
                mPresenter.getDefriend(mParams);
                // mMenuDialog is already set here, because these views are shown only inside the
                // dialog created in setHeader.
                mMenuDialog.dissmiss();
            }
        });
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParams.put("r_user_id", mId);
                mParams.put("type_dameng", 1);
                mPresenter.getDefriend(mParams);
                mMenuDialog.dissmiss();
            }
        });
        return mView;
    }

    /**
     * 监听滑动 实现 加载更多
     */

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Example: with 12 items (positions 0 to 11), a downward scroll (dy > 0) while row 10 or
        // later is visible requests the next page. An upward or zero dy never triggers a request.
        int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        if (!isLoadingMore && (lastVisibleItem >= totalItemCount - 2) && dy > 0) {
            isLoadingMore = true;
            // pageNo advances before the request is sent, so the request carries the new page
            // number.
            pageNo = pageNo + 1;
            loadPage();
        }
    }

    /**
     * 实现 加载更多
     */
    private void loadPage() {
        // Only pageNumber changes here; every other key in mParams is sent as it is.
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    @Override
    public void onRefreshComplete() {
        // Stops the pull-to-refresh spinner only if it is currently running.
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
        // An empty result keeps the list visible and installs an empty adapter instead of showing
        // the loading view.
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        fl_loading.setVisibility(View.GONE);
        fl_loading.setState(LoadingState.STATE_EMPTY);
        List<AttemHomeBean.DynamicBean> list = new ArrayList<>();
        // mAdapter is non-null after this, so a later setAdapter reuses this adapter; its rows
        // are DynamicBean, hence TeacherHolder.
        mAdapter = new BaseRecyclerAdapter<AttemHomeBean.DynamicBean>(list, R.layout.adapter_attention, TeacherHolder.class);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showNoNet() {
        // Hides the list and shows the loading view in its no-network state; that view's retry
        // button resends mParams.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_NO_NET);
    }

    /**
     * "1" means followed. Any other value shows the not-followed state. A null value throws.
     */
    @Override
    public void setData(String isAttention) {
        if (isAttention.equals("1")) {
            rlFatherLyout.setSelected(true);
            tvAddAttention.setSelected(true);
            tvAddAttention.setText("已关注");
            MobclickAgent.onEvent(this, "attention");
        } else {
            rlFatherLyout.setSelected(false);
            tvAddAttention.setSelected(false);
            tvAddAttention.setText("关注");
        }
        // Posts a CalendarEvent with empty fields on every call, whether the user is now followed
        // or not.
        RxBus.getDefault().post(new RxBusData.CalendarEvent("", ""));
    }

    @Override
    public void showSuccess() {
        fl_loading.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFaild() {
        // Errors replace the list with the loading view in its error state, which offers the same
        // retry.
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
        if (mRecyclerView != null && mAdapter != null && list != null) {
            // Example: with pageSize 10, a reply of 7 items is treated as the last page and paging
            // stops, while 10 items keeps paging on. A null list, or no adapter yet, leaves
            // everything unchanged.
            if (list.size() < pageSize) {
                canLoadMore = false;
            }
            if (list.size() > 0) {
                mAdapter.addAll(list);
            }
        }
    }

    @Override
    public void setAdapter(List<AttemHomeBean.DynamicBean> list) {
        // The bare adapter is installed only the first time. Later calls replace its data, so any
        // header wrapper set by setHeader stays on screen.
        if (mRecyclerView != null) {

            if (mAdapter == null) {
                mAdapter = new BaseRecyclerAdapter<AttemHomeBean.DynamicBean>(list, R.layout.adapter_attention, TeacherHolder.class);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // An empty list is skipped when the adapter's first item is null.
                if (mAdapter.getItem(0) == null && list.size() == 0) {
                    return;
                }
                mAdapter.setmDatas(list);
            }
        }
    }

    @Override
    public void setHeader(AttemHomeBean mBean) {
        // Wraps whatever mAdapter holds, so setAdapter or showEmpty must have created it first. A
        // new wrapper is built on every call, and removeHeader acts on that fresh wrapper.
        EasyHeaderFooterAdapter headerFooterAdapter = new EasyHeaderFooterAdapter(mAdapter);
        headerFooterAdapter.removeHeader();
        // The header is inflated fresh on each call, and tvAddAttention and rlFatherLyout are
        // re-pointed at its views; setData updates those views later.
        View mView = ContextUtils.inflate(this, R.layout.activity_teacher_home);
        ImageView imgHeader = ButterKnife.findById(mView, R.id.img_header);
        TextView tvAttention = ButterKnife.findById(mView, R.id.tv_attention);
        TextView tvFens = ButterKnife.findById(mView, R.id.tv_fens);
        TextView tvUserName = ButterKnife.findById(mView, R.id.tv_user_name);
        TextView tvSite = ButterKnife.findById(mView, R.id.tv_site);
        tvAddAttention = ButterKnife.findById(mView, R.id.tv_add_attention);
        RelativeLayout rlTeach = ButterKnife.findById(mView, R.id.rl_teach);
        rlFatherLyout = ButterKnife.findById(mView, R.id.rl_layout);
        RelativeLayout rlLearned = ButterKnife.findById(mView, R.id.rl_learned);
        TextView tvTeachNum = ButterKnife.findById(mView, R.id.tv_teach_num);
        TextView tvLearnedNum = ButterKnife.findById(mView, R.id.tv_learned_num);

        AttemHomeBean.InfoBean mInfo = mBean.getInfo();
        mTeacherId = mBean.getTeacher_id();
        GlideUtils.loadImageCircle(mInfo.getPic(), imgHeader);
        tvAttention.setText("关注 " + mInfo.getAttention_num());
        tvFens.setText("粉丝 " + mInfo.getFans_num());
        // Null course counts show as 0. The other info fields are shown as they arrive.
        tvLearnedNum.setText(mBean.getLearn_num() == null ? "0" : mBean.getLearn_num());
        tvTeachNum.setText(mBean.getTeach_num() == null ? "0" : mBean.getTeach_num());
        tvUserName.setText(mInfo.getName());
        tvSite.setText(mInfo.getProvince() + " " + mInfo.getCity() + " " + mInfo.getArea());
        // Gender, is_attention and is_teacher are checked with equals on the returned value, so a
        // null field throws here.
        if (mInfo.getGender().equals("1")) {
            tvUserName.setSelected(true);
        } else {
            tvUserName.setSelected(false);
        }
        if (mBean.getIs_attention().equals("1")) {
            rlFatherLyout.setSelected(true);
            tvAddAttention.setSelected(true);
            tvAddAttention.setText("已关注");
        } else {
            rlFatherLyout.setSelected(false);
            tvAddAttention.setSelected(false);
            tvAddAttention.setText("关注");
        }
        rlFatherLyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow button sends the shown user's id as a_user_id through getParty, and
                // that key then stays in mParams.
                mParams.put("a_user_id", mId);
                mPresenter.getParty(mParams);
            }
        });
        rlTeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both course rows open the same screen with the teacher id from the header data.
                // The title extra is what tells them apart.
                startActivity(new Intent(TeacherHomeActivity.this, LearnedActivity.class).putExtra("title", "所教课程").putExtra("id", mTeacherId));
            }
        });
        rlLearned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TeacherHomeActivity.this, LearnedActivity.class).putExtra("title", "所学课程").putExtra("id", mTeacherId));
            }
        });
        mView.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mView.findViewById(R.id.img_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action sheet is built once and reused, so the listeners in setLayout are
                // attached a single time.
                if (mMenuDialog == null) {
                    mMenuDialog = new ActionSheetDialog(TeacherHomeActivity.this, setLayout());
                    mMenuDialog.builder();
                }
                mMenuDialog.show();
            }
        });

        // The course rows are hidden unless is_teacher is "1".
        if (!mBean.getIs_teacher().equals("1")) {
            rlTeach.setVisibility(View.GONE);
            rlLearned.setVisibility(View.GONE);
        }
        headerFooterAdapter.setHeader(mView);
        mRecyclerView.setHasFixedSize(true);
        // Setting a new adapter loses the scroll position, so the saved row and offset are
        // restored right after.
        mRecyclerView.setAdapter(headerFooterAdapter);
        mLinearLayoutManager.scrollToPositionWithOffset(lastPosition, lastOffset);
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1 and re-enables paging before resending the request.
        pageNo = 1;
        canLoadMore = true;
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }


    private void initRxBus() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ and Qzone share answers
        if (postShareDialog != null) {
            postShareDialog.handleResultData(data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Weibo share answers
        if (postShareDialog != null) {
            postShareDialog.handleWeiboResponse(intent);
        }
    }


    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter before it is returned to the base class; returning it before
        // inject would hand back null.
        DaggerAttentionComponent.builder()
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
