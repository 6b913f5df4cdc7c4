/*
 * Full-screen pager of images whose URLs arrive in the string-list extra IMAGE_LIST, opened at the
 * page given by the INDEX extra. onCreate builds one ImageView per URL through getVPItems, which
 * loads each image with GlideUtils, and gives that view list to the inner MyViewPager adapter.
 * Tapping any image closes the activity.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片显示界面
 */
public class ShowPicLargeActivity extends Activity {
    /**
     * Extra keys callers use for the URL list and the page to open first.
     */
    public static final String IMAGE_LIST = "IMAGE_LIST";
    public static final String INDEX = "INDEX";

    @Bind(R.id.vp_viewPager)
    ViewPager mViewPager;
    private int index = 0;
    private List<String> totalList;
    private MyViewPager mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pic_large);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent.hasExtra(IMAGE_LIST)) {
            totalList = intent.getStringArrayListExtra(IMAGE_LIST);
            mAdapter = new MyViewPager();
            mAdapter.setPageViews(getVPItems(totalList));
            mViewPager.setAdapter(mAdapter);
        }
        if (intent.hasExtra(INDEX)) {
            index = intent.getIntExtra(INDEX, 0);
        }
        // Without IMAGE_LIST the pager has no adapter and the index is not applied; example: with
        // 3 URLs and INDEX 2, the third image shows first.
        if (totalList != null && totalList.size() >= index) {
            mViewPager.setCurrentItem(index);
        }
    }


    private List<View> getVPItems(List<String> list) {
        List<View> mViewList = new ArrayList<>(list.size());
        for (String url : list) {
            ImageView view = new ImageView(this);
            // Each page is sized to its image, not stretched to the pager.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);
            GlideUtils.loadImageTow(url, view);
            mViewList.add(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        return mViewList;
    }

    /**
     * Serves the views built in onCreate; no page is created on demand.
     */
    private class MyViewPager extends PagerAdapter {
        private List<View> pageViews;

        public void setPageViews(List<View> pageViews) {
            this.pageViews = pageViews;
        }

        /**
         * 获取当前的页面数量
         */
        public int getSize() {
            // Returns 0 when setPageViews has not been called.
            return pageViews == null ? 0 : pageViews.size();
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The page key is the view itself, because instantiateItem returns the view it adds.
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(View container, int position,
                                Object object) {
        }

        /**
         * destroyItem never removes pages, so a page instantiated again is still a child of the
         * pager; addView then throws, the empty catch ignores it, and the view already attached is
         * returned.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ViewPager viewPager = (ViewPager) container;
            try {
                viewPager.addView(pageViews.get(position), 0);
            } catch (Exception e) {

            }
            return pageViews.get(position);
        }
    }
}
