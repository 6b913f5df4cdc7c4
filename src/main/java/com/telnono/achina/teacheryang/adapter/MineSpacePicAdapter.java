/*
 * Feeds an array of image URLs to a nine-grid view. Each cell loads its URL through GlideUtils,
 * and tapping a cell opens ShowPicLargeActivity with the whole list and the tapped index.
 */
package com.telnono.achina.teacheryang.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.view.activity.ShowPicLargeActivity;
import com.telnono.achina.teacheryang.widget.nineGrid.NineGridViewAdapter;

import java.util.ArrayList;

public class MineSpacePicAdapter extends NineGridViewAdapter {
    private String[] list;//ImageUrlList

    public MineSpacePicAdapter(String[] list) {
        super(list);
        this.list = list;
    }

    @Override
    protected void onDisplayImage(Context context, ImageView imageView, String url) {
        // An empty array loads nothing into the cell.
        if (list.length != 0) {
            GlideUtils.loadImage(url, imageView);
        }
    }

    @Override
    protected void onImageItemClick(Context context, int index, String[] list) {
        ArrayList<String> mData = new ArrayList<>();
        for (String mString : list) {
            mData.add(mString);
        }

        Intent intent = new Intent(context, ShowPicLargeActivity.class);
        intent.putStringArrayListExtra("IMAGE_LIST", mData);
        intent.putExtra("INDEX", index);
        // NEW_TASK is required when the given context is not an activity, since starting an
        // activity from such a context otherwise fails.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
