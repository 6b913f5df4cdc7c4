/*
 * Reads every picture path from MediaStore once in onCreate into mImages, shows each as a square
 * cell a third of the screen wide, and keeps picks in mSelected. Grid taps and the done button
 * both end in returnImages, which hands mSelected back and finishes. The order in onCreate
 * matters: mPicker is set before showCount reads the limit, and mDone is found before showCount
 * writes to it.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.telnono.achina.teacheryang.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the device's pictures, newest first. In multi mode taps toggle a picture (up to the
 * select limit) and "完成" returns them; in single mode a tap returns that one. The result is
 * ImagePicker.EXTRA_RESULT_ITEMS, an ArrayList of ImageItem.
 */
public class ImageGridActivity extends Activity {

    /**
     * Filled only by loadImages in onCreate; grid positions are indexes into it.
     */
    private final ArrayList<ImageItem> mImages = new ArrayList<>();
    /**
     * Holds the same objects as mImages, and ImageItem has no equals, so contains and remove match
     * by identity.
     */
    private final ArrayList<ImageItem> mSelected = new ArrayList<>();
    private ImagePicker mPicker;
    private TextView mDone;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid);
        mPicker = ImagePicker.getInstance();
        loadImages();
        mDone = (TextView) findViewById(R.id.tv_done);
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnImages();
            }
        });
        showCount();
        // Cell side in pixels: a 1080 px wide screen gives 360 px squares.
        final int cell = getResources().getDisplayMetrics().widthPixels / 3;
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public ImageItem getItem(int position) {
                return mImages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = (ImageView) convertView;
                // Layout params and scale type are set only when a view is first built; recycled
                // views keep them.
                if (view == null) {
                    view = new ImageView(parent.getContext());
                    view.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                ImageItem item = getItem(position);
                // A picked picture gets a blue frame.
                boolean picked = mSelected.contains(item);
                view.setBackgroundColor(picked ? 0xFF3F8FD2 : 0);
                // The padding exposes the background as a frame of cell/16 px, e.g. 360 / 16 = 22
                // px with integer division; both are reset to zero for unpicked cells because
                // views are recycled.
                int frame = picked ? cell / 16 : 0;
                view.setPadding(frame, frame, frame, frame);
                Glide.with(ImageGridActivity.this).load(new File(item.path)).centerCrop().into(view);
                return view;
            }
        };
        GridView grid = (GridView) findViewById(R.id.gv_images);
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem item = mImages.get(position);
                // Single mode: the tapped picture replaces any earlier pick and is returned at
                // once.
                if (!mPicker.isMultiMode()) {
                    mSelected.clear();
                    mSelected.add(item);
                    returnImages();
                } else if (mSelected.contains(item)) {
                    mSelected.remove(item);
                } else if (mSelected.size() >= mPicker.getSelectLimit()) {
                    Toast.makeText(ImageGridActivity.this, "最多选择" + mPicker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
                } else {
                    mSelected.add(item);
                }
                // Refreshes the counter and redraws every cell so the frames follow the new
                // selection.
                showCount();
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadImages() {
        // Only the file path column is fetched, newest additions first; getString(0) below reads
        // that column.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A resolver without a media provider answers null.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            ImageItem item = new ImageItem();
            item.path = cursor.getString(0);
            mImages.add(item);
        }
        cursor.close();
    }

    private void showCount() {
        mDone.setText("完成(" + mSelected.size() + "/" + mPicker.getSelectLimit() + ")");
    }

    /**
     * Returns with RESULT_CODE_ITEMS rather than RESULT_OK, so the caller must match that code;
     * the list is empty if done is tapped with nothing picked.
     */
    private void returnImages() {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, mSelected);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }
}
