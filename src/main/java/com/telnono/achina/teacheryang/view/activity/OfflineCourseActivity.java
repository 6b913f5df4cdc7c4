/*
 * Shows a course detail screen whose title bar fades in over a video header as the user scrolls.
 * getContentLayout supplies the layout, and setupActivityComponent injects and returns the
 * presenter. bindView sets the title and hooks up the scroll view, and from then on every scroll
 * and every layout pass feeds onScrollChanged. That method derives the bar's alpha and offset from
 * the heights of the two views. setData, the IOfflineView callback, fills the content sections in
 * a fixed order.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.nineoldandroids.view.ViewHelper;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.LoginBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerHomeComponent;
import com.telnono.achina.teacheryang.presenter.VideoPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IOfflineView;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.widget.ObservableScrollView;

import javax.inject.Inject;

public class OfflineCourseActivity extends BaseActivity implements IOfflineView.View, ObservableScrollView.Callbacks {
    @Inject
    VideoPresenter mPresenter;
    @Bind(R.id.app_video_box)
    RelativeLayout mVideoBox;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.ob_scrollview)
    ObservableScrollView mOBScrollview;

    @Override
    public int getContentLayout() {
        return R.layout.activity_offline_course;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "课程详情", 0);
        // Needs the @Bind fields to be set already, because it calls methods on mOBScrollview.
        setScrollview();
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injection has to run before the return, since only the injector fills mPresenter;
        // returning first would hand back null.
        DaggerHomeComponent.builder().appComponent(appComponent).build().inject(this);
        return mPresenter;
    }

    private void setScrollview() {
        // Starts from the top, where the title bar is fully transparent as long as the video box
        // is taller than twice the bar.
        mOBScrollview.smoothScrollTo(0, 0);
        // Registers this activity so each scroll reports its new scrollY to onScrollChanged.
        mOBScrollview.setCallbacks(this);
        // Heights are zero until the views are laid out, so the fade is recomputed after every
        // layout pass; the listener is never removed, so this repeats on each relayout.
        mOBScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onScrollChanged(mOBScrollview.getScrollY());
            }
        });
    }

    // Fades the title bar in as the video box scrolls away and keeps it pinned at the top
    @Override
    public void onScrollChanged(int scrollY) {
        int topTotle_height = rlTitle.getHeight();
        int pager_height = mVideoBox.getHeight();
        // Example with a 50 px bar and a 300 px video box: scrollY below 200 gives alpha 0,
        // scrollY above 250 gives 1, and 225 falls into the ramp.
        if (scrollY < pager_height - topTotle_height * 2) {
            ViewHelper.setAlpha(rlTitle, 0);
        } else if (scrollY > (pager_height - topTotle_height)) {
            ViewHelper.setAlpha(rlTitle, 1);
        } else {
            // Adding 0.0F makes the division float; for scrollY 225 the example gives (225 - 200)
            // / 50 = 0.5, so alpha rises linearly from 0 to 1 across one bar height.
            float alpha = (scrollY - (pager_height - topTotle_height * 2) + 0.0F) / topTotle_height;
            ViewHelper.setAlpha(rlTitle, alpha);
        }
        // Applied in all three branches, so the bar's offset always equals the current scroll
        // distance, whatever its alpha.
        ViewHelper.setTranslationY(rlTitle, scrollY);
    }

    @Override
    public void setData(LoginBean mBean) {
        setAbout();
        setFreeCourse();
        setMoreCourse();
        setComment();
        setRecommendCourse();
    }

    private void setRecommendCourse() {
        for (int i = 0; i < 3; i++) {
            ContextUtils.inflate(this, R.layout.adapter_home);
        }
    }

    private void setComment() {
        for (int i = 0; i < 3; i++) {
            ContextUtils.inflate(this, R.layout.adapter_home);
        }
    }

    private void setFreeCourse() {
        for (int i = 0; i < 3; i++) {
            ContextUtils.inflate(this, R.layout.adapter_home);
        }
    }

    private void setAbout() {
        for (int i = 0; i < 2; i++) {
            ContextUtils.inflate(this, R.layout.layout_find_recommend);
        }
    }

    private void setMoreCourse() {
        for (int i = 0; i < 3; i++) {
            ContextUtils.inflate(this, R.layout.adapter_home);
        }
    }
}
