/*
 * Course screen with two presentations. A scroll view holds a hot grid, a classification grid and
 * two-column rows, filled by setNoCourse. A RecyclerView shows date headers, each followed by its
 * course entries, filled by setCourse. An injected CoursePresenter loads data through getATVideos
 * with one shared parameter map. Requests are made at startup when a token exists, from the
 * LoadingView's retry button and on every RxBus RefreshEvent. The presenter answers through the
 * ICourseView.View callbacks here, which switch between LoadingView states and the two content
 * containers; onDestroy ends the RxBus subscription.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.BaseRecyclerAdapter;
import com.telnono.achina.teacheryang.adapter.CourseClassifyAdapter;
import com.telnono.achina.teacheryang.adapter.CourseHotAdapter;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.CourseBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMainComponent;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.CoursePresenter;
import com.telnono.achina.teacheryang.presenter.impl.ICourseView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.view.activity.CourseSearchActivity;
import com.telnono.achina.teacheryang.view.activity.MotionActivity;
import com.telnono.achina.teacheryang.view.activity.VideoDetailsActivity;
import com.telnono.achina.teacheryang.widget.AllGridView;
import com.telnono.achina.teacheryang.widget.LoadingView;
import com.telnono.achina.teacheryang.widget.ParallaxViewController;
import com.telnono.achina.teacheryang.widget.multitypeinstaller.CategoryCourse;
import com.telnono.achina.teacheryang.widget.multitypeinstaller.SquareViewCourse;
import com.telnono.achina.teacheryang.widget.recyclerview.Items;
import com.telnono.achina.teacheryang.widget.recyclerview.MultiTypeAdapter;
import com.telnono.achina.teacheryang.widget.recyclerview.MultiTypeAsserts;
import com.telnono.achina.teacheryang.widget.scrollview.OverScrollView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CourseActivity extends BaseActivity implements ICourseView.View {

    @Bind(R.id.grd_hot)
    AllGridView grdHot;
    @Bind(R.id.grd_classify)
    AllGridView grdClassify;
    @Bind(R.id.ll_layout_like)
    LinearLayout llLayoutLike;
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Filled in setupActivityComponent and null until that injection runs.
     */
    @Inject
    CoursePresenter mPresenter;
    @Bind(R.id.scrollview)
    OverScrollView mScrollView;
    private BaseRecyclerAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * pageNo and pageSize are put into the map only when a token exists at startup; nothing in
     * this class changes them.
     */
    private int pageNo = 1;
    private int pageSize = 300;
    private boolean canLoadMore = true;
    private boolean isLoadingMore;

    private ParallaxViewController mController;

    private MultiTypeAdapter adapter;
    /**
     * A single map is shared by the startup request, the retry listener and the refresh handler,
     * so keys put by one are seen by the others.
     */
    private HashMap<String, Object> mParams;

    /**
     * Flat backing list for the recycler, with headers and courses in display order. The span
     * lookup reads it by position, so it must match what the adapter shows.
     */
    private Items items = new Items();
    private Subscription rxSubscription;

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "课程", C.Int.SYS_INDEX_ZERO);
        fl_loading.withLoadedEmptyText("≥﹏≤ , 这里什么都没有 !")
                .withEmptyIco(R.drawable.loading_chat_empty)
                .withBtnEmptyEnnable(false)
                .withErrorIco(R.drawable.loading_chat_empty)
                .withLoadedErrorText("(\u1fc0( \u02d9\u1dc4\u1ecf\u02d9\u1dc5 )\u1fc0)\u1d52\u1d50\u1d4d\u1d4e\u1d4e\u1d4e,我家程序猿跑路了 !")
                .withbtnErrorText("去找回她!!!")
                .withLoadedNoNetText("你挡着信号啦o(\uffe3\u30d8\uffe3o)\u261e\u15d2\u15d2 你走")
                .withNoNetIco(R.drawable.loading_chat_empty)
                .withbtnNoNetText("网弄好了，重试")
                .withLoadingIco(R.drawable.loading_animation)
                .withLoadingText("加载中...")
                .withOnRetryListener(new OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // Retries with the shared map as it stands. If no token existed at
                        // startup, the map has no paging keys.
                        mPresenter.getATVideos(mParams);
                    }
                })
                .build();

        // The span count is C.Int.SYS_INDEX_ONE. A CategoryCourse header takes that whole width,
        // and every other item takes one span.
        GridLayoutManager layoutManager = new GridLayoutManager(this, C.Int.SYS_INDEX_ONE);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position) instanceof CategoryCourse ? C.Int.SYS_INDEX_ONE : 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);

        // The map is created before initRxBus, so the refresh handler always has a map to write
        // into.
        mParams = new HashMap<String, Object>();

        initRxBus();

        String mToken = PanApplication.getInstance().getToken();
        // With no token, no request is made here; data arrives only after a refresh event or a
        // retry.
        if (!TextUtils.isEmpty(mToken)) {
            //网络请求
            mParams.put("token", mToken);
            mParams.put("pageNumber", pageNo);
            mParams.put("pageSize", pageSize);
            mPresenter.getATVideos(mParams);
        }

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_course_no;
    }

    @OnClick(R.id.et_search)
    public void onClick() {
        // CourseSearchActivity searches, and takes input, only with the "name" extra: the words typed here.
        startIntent(CourseSearchActivity.class, "name", ((TextView) findViewById(R.id.et_search)).getText().toString());
    }

    private void initRxBus() {
        rxSubscription = RxBus.getDefault()
                .toObservable(RxBusData.RefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBusData.RefreshEvent>() {
                    @Override
                    public void call(RxBusData.RefreshEvent mEvent) {

                        // The token is read again on each refresh, so a token obtained after
                        // startup is used. Paging keys stay from the startup request, if one was
                        // made.
                        mParams.put("token", PanApplication.getInstance().getToken());
                        mPresenter.getATVideos(mParams);
                    }
                });
    }

    @Override
    public void setNoCourse(CourseBean mBean) {
        // The three sections are filled in order: hot grid, classification grid, then the
        // two-column rows.
        setHot(mBean.getCat());
        setClassify(mBean.getCategory());
        setLike(mBean.getInfo());
    }

    private void setClassify(List<CourseBean.CategoryBean> category) {
        int size = category.size();
        // An empty list leaves the grid with whatever adapter it already had.
        if (size == 0) {
            return;
        }

        // An extra entry with id -1 is appended to the caller's list itself, so three categories
        // show as four cells, with this one last. Passing the same list object again adds a second
        // such entry.
        CourseBean.CategoryBean mBean = new CourseBean.CategoryBean();
        mBean.setId("-1");
        mBean.setName("全部分类");
        category.add(mBean);

        CourseClassifyAdapter mAdapter = new CourseClassifyAdapter(this, category);
        grdClassify.setAdapter(mAdapter);
    }

    private void setHot(List<CourseBean.CatBean> cat) {
        int size = cat.size();
        // As with classification, an empty list leaves the grid unchanged.
        if (size == 0) {
            return;
        }

        CourseHotAdapter mAdapter = new CourseHotAdapter(this, cat);
        grdHot.setAdapter(mAdapter);
    }

    private void setLike(List<CourseBean.InfoBean> info) {
        int size = info.size();
        // Items are laid out two per row; an odd item count leaves the right half of the last row
        // empty. An empty list returns before anything is removed, so earlier rows stay.
        int mRemainder = size % 2;
        if (size == 0) {
            return;
        }


        // Old rows are removed only once there is data to replace them.
        llLayoutLike.removeAllViews();
        // i and j are the left and right indexes of row k. For example, 5 items give rows (0,1),
        // (2,3), (4,-).
        for (int i = 0, j = 1, k = 0; k < size / 2 + mRemainder; i = i + 2, j = j + 2, k++) {
            View mView = ContextUtils.inflate(this, R.layout.layout_course_like);
            TextView tvCourseName = ButterKnife.findById(mView, R.id.tv_course_name);
            TextView tvCourseNameTwo = ButterKnife.findById(mView, R.id.tv_course_name_two);
            TextView tvCourseNum = ButterKnife.findById(mView, R.id.tv_course_num);
            TextView tvCourseNumTwo = ButterKnife.findById(mView, R.id.tv_course_num_two);
            ImageView imgVideo = ButterKnife.findById(mView, R.id.img_video);
            ImageView imgVideoTwo = ButterKnife.findById(mView, R.id.img_video_two);

            // info.get(i) is always in range: for 5 items the last k is 2, so i is 4.
            final CourseBean.InfoBean iBean = info.get(i);
            // Null names or comment counts are shown as empty text.
            tvCourseName.setText(iBean.getName() == null ? "" : iBean.getName());
            tvCourseNum.setText(iBean.getComment_num() == null ? "" : iBean.getComment_num());
            GlideUtils.loadImage(iBean.getPic(), imgVideo);

            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startIntent(MotionActivity.class, "title", "猜你喜欢");
                }
            });

            // For an odd count, the last row's j equals size, so the right image is hidden and its
            // texts keep the layout's defaults.
            final CourseBean.InfoBean jBean = j < size ? info.get(j) : null;
            if (jBean != null) {
                tvCourseNameTwo.setText(jBean.getName() == null ? "" : jBean.getName());
                tvCourseNumTwo.setText(jBean.getComment_num() == null ? "" : jBean.getComment_num());
                GlideUtils.loadImage(jBean.getPic(), imgVideoTwo);
            } else {
                imgVideoTwo.setVisibility(View.INVISIBLE);
            }
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startIntent(MotionActivity.class, "title", "猜你喜欢");
                }
            });

            // Each image opens its own course: the left one iBean's, the right one jBean's.
            View.OnClickListener openCourse = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One listener serves both images, so the clicked view's id picks which bean's
                    // id is sent.
                    if (v.getId() == R.id.img_video) {
                        startIntent(VideoDetailsActivity.class, "id", iBean.getId());
                    } else {
                        startIntent(VideoDetailsActivity.class, "id", jBean.getId());
                    }
                }
            };
            imgVideo.setOnClickListener(openCourse);
            imgVideoTwo.setOnClickListener(openCourse);

            llLayoutLike.addView(mView);
        }
    }

    @Override
    public void setCourse(List<CourseBean.DataBean> list) {
        // items is cleared first, so a new result replaces the old entries rather than appending.
        // A new adapter is built each time over the same list.
        items.clear();
        setCourseAdapter(list);
        adapter = new MultiTypeAdapter(items);
        adapter.applyGlobalMultiTypePool();
        // Only InfoBean is registered locally, on top of the global pool applied above; the
        // assertion then runs over every entry, headers included, before the adapter is attached.
        adapter.register(CourseBean.DataBean.InfoBean.class, new SquareViewCourse(this));
        MultiTypeAsserts.assertAllRegistered(adapter, items);
        mRecyclerView.setAdapter(adapter);
    }

    public void setCourseAdapter(List<CourseBean.DataBean> courseList) {
        int size = courseList.size();
        if (size == 0) {
            return;
        }

        for (int i = 0; i < size; i++) {
            CourseBean.DataBean mBean = courseList.get(i);
            // Each day adds a header built from its date, then its courses. A day with no courses
            // still gets its header, so days with 2 and 0 courses give [header, course, course,
            // header].
            CategoryCourse spacialCategory = new CategoryCourse(mBean.getDate());
            items.add(spacialCategory);
            List<CourseBean.DataBean.InfoBean> childBean = mBean.getInfo();
            int childSize = childBean.size();
            if (childSize == 0) {
                continue;
            }
            for (int j = 0; j < childSize; j++) {
                CourseBean.DataBean.InfoBean mInfoBean = childBean.get(j);
                items.add(mInfoBean);
            }
        }
    }

    @Override
    public void showEmpty() {
        // The LoadingView takes the recycler's place, and its retry button re-requests with the
        // shared map.
        mRecyclerView.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_EMPTY);
    }

    @Override
    public void showNoNet() {
        // Same swap as showEmpty, but with the no-network state.
        mRecyclerView.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_NO_NET);
    }

    @Override
    public boolean checkNet() {
        // Connectivity is queried on each call; no result is stored.
        return NetWorkUtil.isNetWorkConnected(this);
    }

    @Override
    public void showNoCourseSuccess() {
        // Each success callback shows only its own container: the scroll view for the no-course
        // layout, the recycler for the course list.
        fl_loading.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCourseSuccess() {
        fl_loading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which is then returned as this screen's presenter.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends RefreshEvent delivery, so no request is started for a destroyed screen.
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
        }
    }

}
