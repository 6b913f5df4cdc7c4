/*
 * Renders one event as a list row and opens its detail screen when tapped. setData loads the
 * picture and writes the name and time, using an empty string for null text. init puts one click
 * listener on the whole row, which starts EventDetailsActivity with the bound event's id and name
 * as extras.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseHolder;
import com.telnono.achina.teacheryang.bean.MotionBean;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.view.activity.EventDetailsActivity;

public class MotionHolder extends BaseHolder<MotionBean> {

    @Bind(R.id.img_video)
    ImageView imgVideo;
    @Bind(R.id.tv_motion_name)
    TextView tvMotionName;
    @Bind(R.id.tv_motion_time)
    TextView tvMotionTime;

    public MotionHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
        // The listener reads mData at click time instead of capturing values, so it only needs
        // attaching once, not on each bind.
        mView.setOnClickListener(new OnViewListener());
    }

    @Override
    public void setData(MotionBean mData) {
        super.setData(mData);
        GlideUtils.loadImage(mData.getPic(),imgVideo);
        tvMotionName.setText(mData.getName()==null?"":mData.getName());
        tvMotionTime.setText(mData.getAdd_time()==null?"":mData.getAdd_time());
    }

    private class OnViewListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            mContext.startActivity(new Intent(mContext, EventDetailsActivity.class)
                    .putExtra("id",mData.getId())
                    .putExtra("title",mData.getName()));
        }

    }

}
