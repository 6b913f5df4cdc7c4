/*
 * Shows a paged, swipe-to-refresh list of the user's entries, with an edit mode for deleting
 * selected ones, as the view side of an injected presenter. bindView sets up the loading overlay,
 * the list and scroll-driven paging, then builds one parameter map (page number, page size, token)
 * and requests page 1. The presenter answers through the interface callbacks: setAdapter and
 * loadMore fill the list, onLoadMoreComplete and onRefreshComplete clear busy flags, and the show
 * methods switch between the list and the overlay. Every fetch, retry and delete sends that same
 * map, so any key put once stays in later requests.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.imagepicker.klog.KLog;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.EasyHeaderFooterAdapter;
import com.telnono.achina.teacheryang.adapter.MineRecyclerAdapter;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.MineCMBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMineComponent;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.MineCommentPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IMineCommentView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.widget.LoadingView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MineCommentActivity extends BaseActivity implements IMineCommentView.View, SwipeRefreshLayout.OnRefreshListener{
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;
    @Inject
    MineCommentPresenter mPresenter;

    @Bind(R.id.img_title_left)
    ImageView imgLeft;
    @Bind(R.id.tv_title_left)
    TextView tvLeft;
    @Bind(R.id.tv_title_right)
    TextView tvRight;
    /**
     * 是否正在加载更多
     */
    private boolean isLoadingMore;
    /**
     * True while the list is in delete mode; it decides whether the right title button enters the
     * mode or submits the selection.
     */
    private boolean isDetele;
    /**
     * 当前页码
     */
    private int pageNo = 1;
    /**
     * 一页加载多少条数据
     */
    private int pageSize = 10;
    /**
     * 是否需要加载更多
     */
    private boolean canLoadMore = true;
    /**
     * Kept so onScrolled can read the last visible position and item count.
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Null until the first setAdapter call; onClick and loadMore check for this before using it.
     */
    private MineRecyclerAdapter mAdapter;
    /**
     * Created in bindView and then changed in place by paging, refresh and delete, so it must
     * exist before any of them runs.
     */
    private HashMap<String, Object> mParams;
    @Override
    public void bindView(Bundle savedInstanceState) {
        // The retry button resends mParams as it stands, so a retry repeats whatever page number
        // was last stored.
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
                        mPresenter.getATVideos(mParams);
                    }
                })
                .build();
        // A pull-to-refresh runs this activity's onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Paging is checked on every scroll event until a page shorter than pageSize sets
        // canLoadMore to false; a refresh sets it back.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (canLoadMore) {
                    // Delegates to the activity's public onScrolled, a separate method with the
                    // same signature as the listener's.
                    MineCommentActivity.this.onScrolled(recyclerView, dx, dy);
                }
            }
        });
         // pageNumber starts at 1; pageSize of 10 is also the size loadMore compares against to
         // detect the last page.
         mParams = new HashMap<>();
        mParams.put("pageNumber", pageNo);
        mParams.put("pageSize", pageSize);
        // The token is read only here, and every later request reuses it.
        mParams.put("token", PanApplication.getInstance().getToken());
        mPresenter.getATVideos(mParams);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_mine_comment;
    }

    /**
     * Left image closes the screen and left text leaves delete mode. The right text first enters
     * delete mode if an adapter exists; pressed again, it sends the selected ids.
     */
    @OnClick({R.id.tv_title_right, R.id.img_title_left,R.id.tv_title_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_title_left:
                leaveDeleteMode();
                break;
            case R.id.img_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                if(mAdapter != null) {
                    if (!isDetele) {
                        mAdapter.isDelete(true);
                        tvRight.setText("删除");
                        tvLeft.setVisibility(View.VISIBLE);
                        imgLeft.setVisibility(View.GONE);
                        isDetele = true;
                    } else {
                        // An empty or null id string means nothing is selected: no request is made
                        // and the screen stays in delete mode.
                        String mDeleteId = mAdapter.getDelete();
                        if(! TextUtils.isEmpty(mDeleteId)){
                            KLog.i(mDeleteId);
                            // "ids" goes into the shared map, so later fetches send it as well.
                            mParams.put("ids", mDeleteId);
                            mPresenter.getDelete(mParams);
                            // Leaves delete mode as the left text does.
                            leaveDeleteMode();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Puts the adapter and the title bar back into normal mode. It calls mAdapter without a null
     * check, so it needs the adapter to exist.
     */
    private void leaveDeleteMode() {
        mAdapter.isDelete(false);
        isDetele = false;
        tvRight.setText("编辑");
        tvLeft.setVisibility(View.GONE);
        imgLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Requests the next page on a downward scroll (dy > 0) once the last visible position is
     * within two of the end. For example, with 12 items and position 10 visible, 10 >= 12 - 2
     * holds. isLoadingMore blocks repeat requests until onLoadMoreComplete runs.
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        if (!isLoadingMore && (lastVisibleItem >= totalItemCount - 2) && dy > 0) {
            isLoadingMore = true;
            // pageNo is advanced before the request is sent.
            pageNo++;
            loadPage();
        }
    }


    /**
     * 加载当前页码的数据
     */
    private void loadPage() {
        // Only pageNumber is overwritten; the other keys keep their earlier values.
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }

    @Override
    public void onRefreshComplete() {
        // Stops the spinner only when it is showing, so this is harmless after a load-more or the
        // first load.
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
        // Hides the list and shows the overlay in its empty state; the error and no-net variants
        // below do the same with their own states.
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
    public void showDelelte() {
        // Removes the deleted items from the adapter, then posts a refresh event tagged "评论" for
        // other RxBus subscribers.
        mAdapter.clearDeleteItems();
        RxBus.getDefault().post(new RxBusData.RefreshEvent("评论"));
        ToastUtils.showToast("删除成功");

    }

    @Override
    public void showSuccess() {
        // Reverses the show methods' swap, so the list becomes visible again.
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
        // Re-enables onScrolled to request another page.
        isLoadingMore = false;
    }

    @Override
    public void loadMore(List<MineCMBean> list) {
        if (mRecyclerView != null && mAdapter != null) {
            if (list != null) {
                if (list.size() < pageSize) {
                    canLoadMore = false;
                }
                if (list.size() > 0) {
                    mAdapter.addAll(list);
                }
            }
        }
    }

    @Override
    public void setAdapter(List<MineCMBean> list) {
        if (mRecyclerView != null) {
            /**
             * 若adapter是空的话，重新初始化adapter，若不是空则替换adapter
             */
            if (mAdapter == null) {
                mAdapter = new MineRecyclerAdapter(this, list);
                mRecyclerView.setAdapter(mAdapter);
                EasyHeaderFooterAdapter headerFooterAdapter = new EasyHeaderFooterAdapter(mAdapter);
                headerFooterAdapter.removeHeader();
                View mView = ContextUtils.inflate(this, R.layout.xxb_layout_period);
                headerFooterAdapter.setFooter(mView);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setAdapter(headerFooterAdapter);
            } else {
                // Replacement is skipped only when the adapter reports no item at position 0 and
                // the new list is empty.
                if(mAdapter.getItem(0) != null || list.size() != 0) {
                    mAdapter.setmDatas(list);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        canLoadMore = true;
        mParams.put("pageNumber", pageNo);
        mPresenter.getATVideos(mParams);
    }
    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // inject assigns mPresenter through the component, and the presenter is then returned to
        // the base class.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .build().inject(this);
        return mPresenter;
    }
}
