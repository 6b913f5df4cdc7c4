/*
 * Reads the picture list and start index from the launching intent, builds one fit-centred
 * ImageView per page on demand, and keeps a position label in step with the pager. Every page
 * closes the screen when tapped.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.telnono.achina.teacheryang.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Pages through the pictures passed as ImagePicker.EXTRA_IMAGE_ITEMS, starting at
 * EXTRA_SELECTED_IMAGE_POSITION, with "n/total" above them. A tap on a picture closes it.
 */
public class ImagePreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        @SuppressWarnings("unchecked")
        final ArrayList<ImageItem> images = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        // Without the extra the preview starts at the first picture.
        int position = getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        final TextView index = (TextView) findViewById(R.id.tv_index);
        ViewPager pager = (ViewPager) findViewById(R.id.vp_preview);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are built fresh each time; no view is reused between positions.
                ImageView view = new ImageView(container.getContext());
                Glide.with(ImagePreviewActivity.this).load(new File(images.get(position).path)).fitCenter().into(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The view itself is the page key: it is added here and returned, which is what
                // the identity check in isViewFromObject expects.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Registered before the jump below so that later swipes update the label.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + images.size());
            }
        });
        pager.setCurrentItem(position, false);
        // Set directly because the pager reports no selection for the page it is already on, as
        // with a start of 0; a start of 2 among five pictures shows 3/5.
        index.setText((position + 1) + "/" + images.size());
    }
}
