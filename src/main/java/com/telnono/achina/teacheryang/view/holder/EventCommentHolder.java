/*
 * Displays one event comment from an EventCmBean, filling the same four views in the same way as
 * CommentHolder but from a different bean type. init adds a click listener to mView after the base
 * init. setData expects the view fields to have been bound first.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseHolder;
import com.telnono.achina.teacheryang.bean.EventCmBean;
import com.telnono.achina.teacheryang.utils.GlideUtils;

public class EventCommentHolder extends BaseHolder<EventCmBean> {
    @Bind(R.id.img_video_comment_pic)
    ImageView imgVideoCommentPic;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    public EventCommentHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
        mView.setOnClickListener(new OnViewListener());
    }

    private class OnViewListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
        }
    }

    @Override
    public void setData(EventCmBean mData) {
        super.setData(mData);
        // The picture is circle-loaded via GlideUtils.loadImageCircle. A null nickname, content or
        // time is replaced by an empty string before setText.
        GlideUtils.loadImageCircle(mData.getPic(), imgVideoCommentPic);
        tvName.setText(mData.getNickname() == null?"":mData.getNickname());
        tvContent.setText(mData.getContent() == null?"":mData.getContent());
        tvTime.setText(mData.getAdd_time()==null?"":mData.getAdd_time());
    }
}
