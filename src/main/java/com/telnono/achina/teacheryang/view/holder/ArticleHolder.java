/*
 * Shows one MotionBean as a list row: setData loads its picture through GlideUtils and fills the
 * name and time. init must run before any tap, since it attaches the listener that opens
 * EssayDetailsActivity for the bound item.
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
import com.telnono.achina.teacheryang.view.activity.EssayDetailsActivity;

public class ArticleHolder extends BaseHolder<MotionBean> {

    @Bind(R.id.img_video)
    ImageView imgVideo;
    @Bind(R.id.tv_motion_name)
    TextView tvMotionName;
    @Bind(R.id.tv_motion_time)
    TextView tvMotionTime;

    public ArticleHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
        // The listener reads mData at click time, not now, so it acts on whatever item the holder
        // holds when tapped.
        mView.setOnClickListener(new OnViewListener());
    }

    @Override
    public void setData(MotionBean mData) {
        super.setData(mData);
        GlideUtils.loadImage(mData.getPic(), imgVideo);
        tvMotionName.setText(mData.getName() == null ? "" : mData.getName());
        // Null text becomes an empty string, so if setData is called again with another item, none
        // of the earlier item's text stays behind.
        tvMotionTime.setText(mData.getAdd_time() == null ? "" : mData.getAdd_time());
    }

    private class OnViewListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The detail screen gets the item's id under "id" and its name under "title"; a null
            // name is passed as is, unlike in setData.
            mContext.startActivity(new Intent(mContext, EssayDetailsActivity.class)
                    .putExtra("id", mData.getId())
                    .putExtra("title", mData.getName()));
        }
    }
}
