/*
 * Shows the home feed: a header with the user's monthly study figures above a vertical list of
 * course videos, with pull-to-refresh and a LoadingView for empty, error and offline states.
 * bindView sets up the views, builds the shared request map mParams and makes the first
 * getATVideos request through the injected HomePresenter. The IHomeView.View callbacks below then
 * update the screen. Pull-to-refresh, the retry button and each RxBus HomeEvent all re-send the
 * same mParams, so any key put into it stays for later requests. setHeader wraps the list adapter
 * in a header adapter and restores the scroll position saved by the scroll listener.
 */
package com.telnono.achina.teacheryang.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.imagepicker.klog.KLog;
import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.BaseRecyclerAdapter;
import com.telnono.achina.teacheryang.adapter.EasyHeaderFooterAdapter;
import com.telnono.achina.teacheryang.base.BaseFragment;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.HomeBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMainComponent;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.HomePresenter;
import com.telnono.achina.teacheryang.presenter.impl.IHomeView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.utils.SharedPreferencesUtils;
import com.telnono.achina.teacheryang.view.activity.AllClassifyActivity;
import com.telnono.achina.teacheryang.view.activity.mine.MineLikeActivity;
import com.telnono.achina.teacheryang.view.holder.HomeHolder;
import com.telnono.achina.teacheryang.widget.LoadingView;
import com.telnono.achina.teacheryang.widget.autofitTextView.MarqueeTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 首页内容列表
 */
public class HomeFragment extends BaseFragment implements IHomeView.View, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    HomePresenter mPresenter;
    /**
     * Plain list adapter. setHeader wraps it in a header adapter that becomes the RecyclerView's
     * adapter, while this field keeps the inner one.
     */
    private BaseRecyclerAdapter mAdapter;
    /**
     * Request parameters shared by every getATVideos call. They are created in bindView, so
     * onRefresh and the RxBus handler need bindView to have run.
     */
    private HashMap<String, Object> mParams;
    private LinearLayoutManager mLinearLayoutManager;
    private boolean isLoadingMore;
    /**
     * Adapter position and top offset in pixels of the first visible row, saved when the scroll
     * state changes and restored by setHeader. Both start at 0, so the first header load shows the
     * top.
     */
    private int lastPosition;
    private int lastOffset;
    private Subscription rxSubscription;
    private int pageNo = 1;
    /**
     * Sent as pageSize. loadMore treats a page shorter than this as the last one: for example, 25
     * items against 40 turns canLoadMore off.
     */
    private int pageSize = 40;
    private boolean canLoadMore = true;


    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(C.Int.SYS_INDEX_ZERO, "学学半", R.drawable.but_home_classify);
        // Configures the LoadingView texts and icons for each state. Retry re-sends mParams as
        // they stand, including any page key set by an earlier refresh.
        fl_loading.withLoadedEmptyText(R.string.loaded_empty_text)//数据为空是显示的文字
                .withEmptyIco(R.drawable.loading_chat_empty)//数据为空时的ico
                .withBtnEmptyEnnable(false)//数据为空时隐藏重新加载
                .withErrorIco(R.drawable.loading_chat_empty)//服务器错误ico
                .withLoadedErrorText("(\u1fc0( \u02d9\u1dc4\u1ecf\u02d9\u1dc5 )\u1fc0)\u1d52\u1d50\u1d4d\u1d4e\u1d4e\u1d4e,账号异常 !")//服务器错误提示文字
                .withbtnErrorText("重新登录了，重试")//重新加载提示文字
                .withLoadedNoNetText("\u4f60\u6321\u7740\u4fe1\u53f7\u5566o(\uffe3\u30d8\uffe3o)\u261e\u15d2\u15d2 \u4f60\u8d70")//断网提示文字
                .withNoNetIco(R.drawable.loading_chat_empty)//断网图标
                .withbtnNoNetText("网弄好了，重试")//重新加载文字
                .withLoadingIco(R.drawable.loading_animation)//加载图标
                .withLoadingText("加载中...")//加载提示语
                .withOnRetryListener(new OnRetryListener() {//重新加载回调
                    @Override
                    public void onRetry() {
                        mPresenter.getATVideos(mParams);
                    }
                })
                .build();

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The initial request carries no page key; onRefresh adds "page" = 1 later. Province and
        // city come from saved preferences, with fixed defaults when none are stored.
        mParams = new HashMap<>();
        mParams.put("token", PanApplication.getInstance().getToken());
        KLog.i(PanApplication.getInstance().getToken());
        mParams.put("pageSize", pageSize);
        mParams.put("province", SharedPreferencesUtils.getString(getActivity(), "province", "北京"));
        mParams.put("city", SharedPreferencesUtils.getString(getActivity(), "city", "通州"));
        mPresenter.getATVideos(mParams);
        // Subscribed after the first request is sent; the subscription is released in onDestroy.
        initRxBus();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Saved only when the scroll state changes, at the start and end of a drag or
                // fling, not on every scrolled pixel. setHeader therefore restores the position of
                // the last such change.
                View topView = mLinearLayoutManager.getChildAt(0);              //获取可视的第一个view
                if (topView != null) {
                    lastOffset = topView.getTop();                                //获取与该view的顶部的偏移量
                    lastPosition = mLinearLayoutManager.getPosition(topView);  //得到该View的数组位置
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
        startIntent(AllClassifyActivity.class);
    }


    private void loadPage() {
        mPresenter.getATVideos(mParams);
    }

    @Override
    public void onRefreshComplete() {
        // Both checks are needed: the field is null after unbind, and setRefreshing(false) is sent
        // only while the spinner is showing.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public boolean checkNet() {
        return NetWorkUtil.isNetWorkConnected(getActivity());
    }

    /**
     * 显示空数据
     */
    @Override
    public void showEmpty() {
        // Unlike the error and offline states, the list stays visible and the loading view hidden,
        // so pull-to-refresh stays reachable; the EMPTY state is set on the hidden view. Replacing
        // the adapter with an empty one also drops any header adapter set earlier.
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        fl_loading.setVisibility(View.GONE);
        fl_loading.setState(LoadingState.STATE_EMPTY);
        List<HomeBean.InfoBean> list = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<>(list, R.layout.adapter_home, HomeHolder.class);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 断网展示
     */
    @Override
    public void showNoNet() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_NO_NET);
    }

    /**
     * 数据加载成功
     */
    @Override
    public void showSuccess() {
        // Only swaps visibility; the loading view keeps whatever state it last had.
        fl_loading.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);

    }

    /**
     * 数据加载失败
     */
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
        // A page that arrives while the view or the adapter is null is dropped.
        if (mRecyclerView != null && mAdapter != null && list != null) {
            // A short page marks the end of paging, for example 25 rows against a pageSize of 40.
            if (list.size() < pageSize) {
                canLoadMore = false;
            }
            if (list.size() > 0) {
                mAdapter.addAll(list);
            }
        }
    }

    @Override
    public void setAdapter(List<HomeBean.InfoBean> mDatas) {
        if (mRecyclerView != null) {
            // The first result creates the list adapter and shows it directly. Later results
            // replace the data of the existing adapter instead of creating a new one.
            if (mAdapter == null) {
                mAdapter = new BaseRecyclerAdapter<>(mDatas, R.layout.adapter_home, HomeHolder.class);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // Keeps the current data only when the adapter's first item is null and the new
                // list is empty. Every other case, including an empty list over existing rows,
                // replaces it. mDatas must not be null.
                if (!(mAdapter.getItem(0) == null && mDatas.size() == 0)) {
                    mAdapter.setmDatas(mDatas);
                }
            }
        }
    }

    @Override
    public void setHeader(HomeBean mBean) {
        // A fresh wrapper is built around the current mAdapter on each call, so removeHeader acts
        // on this new wrapper. mAdapter should already have been set by setAdapter or showEmpty.
        EasyHeaderFooterAdapter headerFooterAdapter = new EasyHeaderFooterAdapter(mAdapter);
        headerFooterAdapter.removeHeader();
        View mView = ContextUtils.inflate(getActivity(), R.layout.fragment_home_head);
        TextView tvName = ButterKnife.findById(mView, R.id.tv_name);
        MarqueeTextView tvLike = ButterKnife.findById(mView, R.id.tv_like);
        TextView tvLearn = ButterKnife.findById(mView, R.id.tv_learn);
        TextView tvLearnTime = ButterKnife.findById(mView, R.id.tv_learn_time);
        TextView tvLookTime = ButterKnife.findById(mView, R.id.tv_look_time);
        TextView tvIntro = ButterKnife.findById(mView, R.id.tv_intro);
        // getIs_have() must not be null; the value "1" hides the like entry.
        if (mBean.getIs_have().equals("1")) {
            tvLike.setVisibility(View.GONE);
        }
        tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the liked list only when isLogin() returns false.
                if (!isLogin()) {
                    startIntent(MineLikeActivity.class);
                }
            }
        });
        // getStudy() must be a decimal integer string, or parseInt throws. When it is above 0, for
        // example study "3" and about "10", the learn text reads "3/10" and the name label gets
        // its text but is made INVISIBLE, keeping its space.
        if (Integer.parseInt(mBean.getStudy()) > 0) {
            tvLearn.setText(mBean.getStudy() + "/" + mBean.getAbout());
            tvName.setText("与您有关的课程");
            tvName.setVisibility(View.INVISIBLE);
        }
        // Highlights only the number. "本月视频学习 " is 7 characters, so for a length value of "12" the
        // span runs from 7 to 9. The next line uses 5, the length of "本月学过 ". Both values must not
        // be null.
        ContextUtils.reseTextColour(tvLearnTime, "本月视频学习 " + mBean.getLength_month() + " 小时", -286136, 7, 7 + mBean.getLength_month().length());
        ContextUtils.reseTextColour(tvLookTime, "本月学过 " + mBean.getSee_month() + " 个视频课程", -286136, 5, 5 + mBean.getSee_month().length());
        tvIntro.setText(mBean.getIndex_content());
        headerFooterAdapter.setHeader(mView);
        // After the wrapper is set, the saved row and offset are restored. For example, position 5
        // with offset -120 puts row 5 with its top 120 px above the list's top edge.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(headerFooterAdapter);
        mLinearLayoutManager.scrollToPositionWithOffset(lastPosition, lastOffset);
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 under the "page" key and re-sends the whole map.
        pageNo = 1;
        mParams.put("page", pageNo);
        mPresenter.getATVideos(mParams);
    }

    private void initRxBus() {
        // Observed on the main thread so that onRefresh and the view updates it leads to run on
        // the UI thread. The token is read again first, so the refresh uses the current login.
        rxSubscription = RxBus.getDefault().toObservable(RxBusData.HomeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBusData.HomeEvent>() {
                    @Override
                    public void call(RxBusData.HomeEvent mEvent) {
                        mParams.put("token", PanApplication.getInstance().getToken());
                        onRefresh();
                    }
                });
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter and returns it to the base class; mPresenter is null until this runs.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops RxBus events from refreshing a destroyed fragment and releases the
        // bus's reference to the handler, which holds this fragment.
        super.onDestroy();
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
        }
    }
}
