/*
 * Shows a three-page swipeable guide built from fixed drawables, and its start button opens
 * MainActivity and closes the guide. The anonymous adapter creates one ImageView per page on
 * demand and removes it when the pager discards it. Each page view also serves as the pager's key
 * object.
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

import com.telnono.achina.teacheryang.R;

/**
 * First-launch guide: a few pages, and a button that opens the main screen.
 */
public class GuideActivity extends Activity {

    /**
     * Page order; the adapter's count and positions come from this array, so adding a drawable
     * here adds a page.
     */
    private static final int[] PAGES = {R.drawable.guide_one, R.drawable.guide_two, R.drawable.guide_three};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ViewPager pager = (ViewPager) findViewById(R.id.vp_guide);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The identity check works because instantiateItem returns the ImageView itself as
                // the key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(GuideActivity.this);
                // FIT_XY stretches each picture to fill the page, ignoring its aspect ratio.
                page.setScaleType(ImageView.ScaleType.FIT_XY);
                page.setImageResource(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view pairs with addView in instantiateItem; without it, discarded
                // pages would pile up in the container.
                container.removeView((View) object);
            }
        });
        findViewById(R.id.bt_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                // finish drops the guide from the back stack, so pressing Back on the main screen
                // does not return here.
                finish();
            }
        });
    }
}
