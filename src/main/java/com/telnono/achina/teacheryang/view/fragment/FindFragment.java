/*
 * Builds the discovery tab: a looping image carousel with indicator dots, a list of hot courses,
 * and up to three two-item cards for reading, events and stories, each opening a detail or list
 * screen when tapped. bindView sends the stored province and city to the injected presenter.
 * setData receives a FindBean and fills the carousel, then the course container, then the card
 * container. The carousel pads its pages with copies at both ends, and a timer, the page listener
 * and the idle handler share mCurrentPosition to wrap around. A login refresh event on the bus
 * stops the timer and requests the data again.
 */
package com.telnono.achina.teacheryang.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.imagepicker.crystalviewpager.CrystalViewPager;
import com.lzy.imagepicker.klog.KLog;
import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.CycleViewAdapter;
import com.telnono.achina.teacheryang.adapter.FragmentPagerAdapter;
import com.telnono.achina.teacheryang.adapter.ViewPageAdapter;
import com.telnono.achina.teacheryang.base.BaseFragment;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.FindBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMainComponent;
import com.telnono.achina.teacheryang.presenter.FindPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IFindView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.utils.SharedPreferencesUtils;
import com.telnono.achina.teacheryang.view.activity.EssayDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.EventDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.FindSearchActivity;
import com.telnono.achina.teacheryang.view.activity.MotionActivity;
import com.telnono.achina.teacheryang.view.activity.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FindFragment extends BaseFragment implements IFindView.View {

    /**
     * These four views are assigned by the generated view binder and set to null again by its
     * unbind.
     */
    @Bind(R.id.vp_pic)
    CrystalViewPager mViewPager;
    @Bind(R.id.ll_layout_indicator)
    LinearLayout mIndicator;
    @Bind(R.id.ll_course)
    LinearLayout llCourse;
    @Bind(R.id.ll_recommend)
    LinearLayout llRecommend;
    /**
     * Set by Dagger in setupActivityComponent and used for every data request.
     */
    @Inject
    FindPresenter mPresenter;

    /**
     * Index of the current item in the padded page list, not in the carousel data. The page
     * listener and the auto-scroll timer write it, and the idle handler reads it.
     */
    private int mCurrentPosition = 0;
    /**
     * The auto-scroll timer, or null when none is running.
     */
    private Subscription mSubscription;
    /**
     * Number of carousel slides from the latest setViewPage call, counted before the page list is
     * padded.
     */
    private int size;
    /**
     * One dot per slide. It is rebuilt only when there are at least two slides, so a reload with
     * fewer slides leaves it as it was.
     */
    private ImageView[] mIndicators;
    /**
     * Subscription to login refresh events, kept so onDestroy can end it.
     */
    private Subscription rxSubscription;
    /**
     * The location query, kept so a refresh after login repeats the same request.
     */
    private HashMap<String, Object> mParams;

    /**
     * 初始化数据
     */
    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(C.Int.SYS_INDEX_ZERO, "发现", R.drawable.but_find_seek);
        mParams = new HashMap<>();
        // Province and city are read from preferences, with fixed defaults when nothing is stored.
        mParams.put("province", SharedPreferencesUtils.getString(getActivity(), "province", "北京"));
        mParams.put("city", SharedPreferencesUtils.getString(getActivity(), "city", "海淀"));
        mPresenter.getFindData(mParams);
        initRxBus();
        setViewPageTouch();
    }

    /**
     * Handles taps on the right image of the title bar, which bindView sets, and opens the search
     * screen.
     */
    @Override
    protected void rightClick() {
        super.rightClick();
        startIntent(FindSearchActivity.class);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_find;
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injection sets mPresenter, so the presenter is returned only after inject has run, which
        // gives the base class the injected instance.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

    private void initRxBus() {
        // Receives refresh events on the main thread. A reload starts only when a token is set and
        // the event's date field equals the fixed marker string.
        rxSubscription = RxBus.getDefault().toObservable(RxBusData.RefreshEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxBusData.RefreshEvent>() {
            @Override
            public void call(RxBusData.RefreshEvent mEvent) {
                if (!PanApplication.getInstance().getToken().equals("") && mEvent.getDate().equals("登录")) {
                    // setData appends the cards without clearing their container, so the old cards
                    // are removed here first. The course list is cleared inside setData itself.
                    llRecommend.removeAllViews();
                    // Stops the current timer before the reload builds a new carousel, so two
                    // timers are not both advancing mCurrentPosition.
                    cancelSubscription();
                    mPresenter.getFindData(mParams);
                }
            }
        });
    }

    private void setViewPageTouch() {
        // Only logs touches. Returning false leaves the event to the pager, so swiping still
        // works.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // There is no break here, so a down event logs both "down" and "move".
                        KLog.i("onTouch", "down");
                    case MotionEvent.ACTION_MOVE:
                        KLog.i("onTouch", "move");
                        break;
                    case MotionEvent.ACTION_UP:
                        KLog.i("onTouch", "up");
                        break;
                    default:

                        break;
                }
                return false;
            }
        });
    }

    /**
     * 数据加载
     */
    @Override
    public void setData(FindBean mBean) {
        setViewPage(mBean.getCarousel());
        llCourse.removeAllViews();
        setCourse(mBean.getHotCourse());
        setRecommend(mBean.getRecommend());
        setHotActive(mBean.getHotActive());
        setStory(mBean.getIndexArticle());
    }

    /**
     * Inflates one two-slot card and fills it from the first two items. The switch ignores any
     * item past index 1. With a single item, the second slot keeps its layout defaults. A null or
     * empty list adds no card.
     */
    private void setRecommend(List<FindBean.RecommendBean> recommend) {
        if (recommend == null || recommend.size() == 0) return;
        final int size = recommend.size();
        View mView = ContextUtils.inflate(getActivity(), R.layout.layout_find_recommend);
        TextView tvName = ButterKnife.findById(mView, R.id.tv_name);
        TextView tvNameTwo = ButterKnife.findById(mView, R.id.tv_name_two);
        final ImageView imgPic = ButterKnife.findById(mView, R.id.img_pic);
        final ImageView imgPicTwo = ButterKnife.findById(mView, R.id.img_pic_two);
        ((TextView) ButterKnife.findById(mView, R.id.tv_title)).setText("推荐阅读");
        for (int i = 0; i < size; i++) {
            // Each click listener captures its own final item, so a tap opens the id of the item
            // shown in that slot.
            final FindBean.RecommendBean mBean = recommend.get(i);
            switch (i) {
                case 0:
                    tvName.setText(mBean.getName() == null ? "" : mBean.getName());
                    GlideUtils.loadImage(mBean.getPic(), imgPic);
                    imgPic.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      startIntent(EssayDetailsActivity.class, "id", mBean.getId());
                                                  }
                                              }

                    );
                    break;
                case 1:
                    tvNameTwo.setText(mBean.getName() == null ? "" : mBean.getName());
                    GlideUtils.loadImage(mBean.getPic(), imgPicTwo);
                    imgPicTwo.setOnClickListener(new View.OnClickListener() {
                                                     @Override
                                                     public void onClick(View v) {
                                                         startIntent(EssayDetailsActivity.class, "id", mBean.getId());
                                                     }
                                                 }
                    );
                    break;
            }
        }
        // The "more" link opens the list screen and passes the section title as an extra.
        mView.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIntent(MotionActivity.class, "title", "所有文章");
            }
        });
        llRecommend.addView(mView);
    }

    /**
     * Builds the same two-slot card as setRecommend, but its items open the event detail screen
     * and the "more" link passes the events title.
     */
    public void setHotActive(List<FindBean.HotActiveBean> hotActive) {
        if (hotActive == null || hotActive.size() == 0) return;
        final int size = hotActive.size();
        View mView = ContextUtils.inflate(getActivity(), R.layout.layout_find_recommend);
        TextView tvName = ButterKnife.findById(mView, R.id.tv_name);
        TextView tvTitle = ButterKnife.findById(mView, R.id.tv_title);
        TextView tvNameTwo = ButterKnife.findById(mView, R.id.tv_name_two);
        final ImageView imgPic = ButterKnife.findById(mView, R.id.img_pic);
        final ImageView imgPicTwo = ButterKnife.findById(mView, R.id.img_pic_two);
        tvTitle.setText("热门活动");
        for (int i = 0; i < size; i++) {
            final FindBean.HotActiveBean mBean = hotActive.get(i);
            switch (i) {
                case 0:
                    tvName.setText(mBean.getName() == null ? "" : mBean.getName());
                    GlideUtils.loadImage(mBean.getPic(), imgPic);
                    imgPic.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      startIntent(EventDetailsActivity.class, "id", mBean.getId());
                                                  }
                                              }

                    );
                    break;
                case 1:
                    tvNameTwo.setText(mBean.getName() == null ? "" : mBean.getName());
                    GlideUtils.loadImage(mBean.getPic(), imgPicTwo);
                    imgPicTwo.setOnClickListener(new View.OnClickListener() {
                                                     @Override
                                                     public void onClick(View v) {
                                                         startIntent(EventDetailsActivity.class, "id", mBean.getId());
                                                     }
                                                 }
                    );
                    break;
            }
        }
        mView.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIntent(MotionActivity.class, "title", "所有活动");
            }
        });
        llRecommend.addView(mView);
    }

    /**
     * Builds the same two-slot card for stories. Its items open the article detail screen.
     */
    public void setStory(List<FindBean.IndexArticleBean> story) {
        if (story == null || story.size() == 0) return;
        final int size = story.size();
        View mView = ContextUtils.inflate(getActivity(), R.layout.layout_find_recommend);
        TextView tvName = ButterKnife.findById(mView, R.id.tv_name);
        TextView tvTitle = ButterKnife.findById(mView, R.id.tv_title);
        TextView tvNameTwo = ButterKnife.findById(mView, R.id.tv_name_two);
        final ImageView imgPic = ButterKnife.findById(mView, R.id.img_pic);
        final ImageView imgPicTwo = ButterKnife.findById(mView, R.id.img_pic_two);
        for (int i = 0; i < size; i++) {
            final FindBean.IndexArticleBean mBean = story.get(i);
            switch (i) {
                case 0:
                    tvName.setText(mBean.getName() == null ? "" : mBean.getName());
                    GlideUtils.loadImage(mBean.getPic(), imgPic);
                    imgPic.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      startIntent(EssayDetailsActivity.class, "id", mBean.getId());
                                                  }
                                              }
                    );
                    break;
                case 1:
                    tvNameTwo.setText(mBean.getName() == null ? "" : mBean.getName());
                    GlideUtils.loadImage(mBean.getPic(), imgPicTwo);
                    imgPicTwo.setOnClickListener(new View.OnClickListener() {
                                                     @Override
                                                     public void onClick(View v) {
                                                         startIntent(EssayDetailsActivity.class, "id", mBean.getId());
                                                     }
                                                 }
                    );
                    break;
            }
        }
        mView.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIntent(MotionActivity.class, "title", "所有故事");
            }
        });
        tvTitle.setText("精彩故事");
        llRecommend.addView(mView);
    }

    /**
     * Adds one inflated row per course to llCourse, in list order. Only the image reacts to taps;
     * it opens the video screen with the course id.
     */
    private void setCourse(List<FindBean.HotCourseBean> hotCourse) {
        int size = hotCourse.size();
        if (size == 0) return;
        for (int i = 0; i < size; i++) {
            View mView = ContextUtils.inflate(getActivity(), R.layout.adapter_home);
            ImageView imgVideo = ButterKnife.findById(mView, R.id.img_video);
            ImageView imgHot = ButterKnife.findById(mView, R.id.img_hot);
            ImageView imgWith = ButterKnife.findById(mView, R.id.img_with);
            ImageView imgPush = ButterKnife.findById(mView, R.id.img_push);
            TextView tvIntro = ButterKnife.findById(mView, R.id.tv_intro);
            TextView tvCommentNum = ButterKnife.findById(mView, R.id.tv_comment_num);
            final FindBean.HotCourseBean mBean = hotCourse.get(i);
            imgVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), VideoDetailsActivity.class).putExtra("id", mBean.getId()));
                }
            });
            tvCommentNum.setText(mBean.getComment_num() == null ? "" : mBean.getComment_num());
            tvIntro.setText(mBean.getName() == null ? "" : mBean.getName());
            GlideUtils.loadImage(mBean.getPic(), imgVideo);
            // Each badge is hidden only when its flag is exactly "-1"; any other value leaves the
            // badge visible.
            if (mBean.getIs_hot().equals("-1")) imgHot.setVisibility(View.GONE);
            if (mBean.getIs_recommend().equals("-1")) imgPush.setVisibility(View.GONE);
            if (mBean.getIs_auth().equals("-1")) imgWith.setVisibility(View.GONE);
            llCourse.addView(mView);
        }
    }

    /**
     * 轮播事件
     **/
    private void setViewPage(final List<FindBean.CarouselBean> carouselBean) {
        size = carouselBean.size();
        if (size == 0) return;
        // The pages are padded to size + 2 items: a copy of the last slide, every slide in order,
        // then a copy of the first. With slides A, B and C the pages are C, A, B, C, A. Swiping
        // past either end therefore lands on a copy that can be swapped for the real page.
        final List<Fragment> mPages = new ArrayList<>();
        mPages.add(ViewPageAdapter.getInstance(carouselBean.get(size - 1).getPic(), carouselBean.get(size - 1).getLink_url()));
        for (int i = 0; i < size; i++) {
            FindBean.CarouselBean mBean = carouselBean.get(i);
            mPages.add(ViewPageAdapter.getInstance(mBean.getPic(), mBean.getLink_url()));
        }
        mPages.add(ViewPageAdapter.getInstance(carouselBean.get(0).getPic(), carouselBean.get(0).getLink_url()));
        final FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), mPages);
        mViewPager.setTransition(CrystalViewPager.TRANSITION_BACK_TO_FRONT);
        mViewPager.setAdapter(pagerAdapter);
        // A reload's listener replaces the one of the earlier pages.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps a landing on a copy to the real page. With 3 slides, max is 4, so position
                // 0 becomes 3 (the real C) and position 4 becomes 1 (the real A); other positions
                // stay the same. The dot index is one less, which gives 0 to 2 for the real pages.
                int max = mPages.size() - 1;
                mCurrentPosition = position;
                if (position == 0) {
                    mCurrentPosition = max - 1;
                } else if (position == max) {
                    mCurrentPosition = 1;
                }
                int mCurrentIndicator = mCurrentPosition - 1;
                setIndicator(carouselBean, mCurrentIndicator);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When scrolling stops, the pager jumps without animation from a copy to the
                // mapped real page, so the wrap is not visible.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mViewPager.setCurrentItem(mCurrentPosition, false);
                }
            }
        });
        // The dots are built before the first highlight. setAdapter then starts the pager on item
        // 1, the first real slide, and the timer starts only when there are at least two slides.
        initIndicators(size, getContext());
        setIndicator(carouselBean, 0);
        setAdapter(mPages, size);
        startWheel(size);
    }

    /**
     * Installs a pager adapter over the padded list and keeps three pages on each side of the
     * current one alive. It starts on item 1 without animation, because item 0 is the copy of the
     * last slide.
     */
    private void setAdapter(List<Fragment> mPages, int size) {
        final FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), mPages);
        final CycleViewAdapter adapter = new CycleViewAdapter(mPages, size);
        mViewPager.setTransition(CrystalViewPager.TRANSITION_BACK_TO_FRONT);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);
        if (size >= 1) {
            mViewPager.setCurrentItem(1, false);
        } else {
            mViewPager.setCurrentItem(0, false);
        }
    }

    /**
     * Rebuilds the row of dots. The row is always emptied, but dots are added only for two or more
     * slides: one ImageView per slide, with 10-pixel left and right margins.
     */
    private void initIndicators(int size, Context context) {
        mIndicator.removeAllViews();
        if (size < 2) {
            return;
        }
        mIndicators = new ImageView[size];
        for (int i = 0; i < mIndicators.length; i++) {
            mIndicators[i] = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 0, 10, 0);
            mIndicators[i].setLayoutParams(lp);
            mIndicator.addView(mIndicators[i]);
        }
    }

    /**
     * Gives every dot the plain drawable, then gives the dot at position the ring drawable. With
     * one slide or none, no dot changes. The length check skips a position past the last dot.
     */
    private void setIndicator(List<FindBean.CarouselBean> carouselBean, int position) {
        if (carouselBean == null || carouselBean.size() <= 1) {
            return;
        }

        try {
            for (int i = 0; i < mIndicators.length; i++) {
                mIndicators[i].setBackgroundResource(R.drawable.main_green_radius);
            }
            if (mIndicators.length > position) {
                mIndicators[position].setBackgroundResource(R.drawable.main_green_ring);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Advances the carousel one item per tick, every seven animation durations, on the main
     * thread. With 3 slides, a tick from 3 moves to 4, the copy of A. onPageSelected then resets
     * mCurrentPosition to 1, so the next tick moves to 2, the real B.
     */
    private void startWheel(int size) {
        if (size < 2) return;
        mSubscription = Observable.interval(C.Int.ANIM_DURATION * 7, TimeUnit.MILLISECONDS).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mCurrentPosition++;
                        // The view field is set to null when the view is unbound, and a tick can
                        // still arrive before the timer is cancelled.
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(mCurrentPosition, false);
                        }
                    }
                });
    }

    /**
     * Stops the auto-scroll timer. Clearing the field makes a repeated call do nothing. It runs
     * before a login reload and in onDestroy.
     */
    public void cancelSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    /**
     * Ends both the timer and the bus subscription, so neither one delivers further ticks or
     * events to this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelSubscription();
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }
}
