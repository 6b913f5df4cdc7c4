/*
 * A fragment for one pager page. It loads an image named by its photo_id argument into its icon
 * and, when tapped, opens BrowseActivity with its url argument. getInstance puts both strings in
 * the arguments bundle, and bindView reads them back after the layout is bound.
 */
package com.telnono.achina.teacheryang.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseFragment;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.view.activity.BrowseActivity;

public class ViewPageAdapter extends BaseFragment {
    private static ViewPageAdapter page;

    @Bind(R.id.sdv_icon)
    ImageView sdvIcon;

    /**
     * Returns the stored page when one is set. Otherwise each call creates a new fragment carrying
     * both strings in its arguments.
     */
    public static ViewPageAdapter getInstance(String photoId, String link_url) {
        if (page != null) {
            return page;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("photo_id", photoId);
            bundle.putString("url", link_url);
            ViewPageAdapter fragment = new ViewPageAdapter();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The bundle is final so the click listener below can read the url from it later.
        final Bundle bundle = getArguments();
        GlideUtils.loadImage(bundle.getString("photo_id"), sdvIcon);
        sdvIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIntent(BrowseActivity.class, "url", bundle.getString("url"));
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.xxb_viewpage;
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent mAppComponent) {
        // Returning null means this page has no presenter.
        return null;
    }
}
