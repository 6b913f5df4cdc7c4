/*
 * Shows one comment entry from a CommentBean.InfoBean: the poster's picture, nickname, time and
 * text. The @Bind fields are filled by CommentHolder$$ViewBinder, so they must be bound before
 * setData runs or its first field access throws. init attaches a click listener to mView after the
 * base setup.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseHolder;
import com.telnono.achina.teacheryang.bean.CommentBean;
import com.telnono.achina.teacheryang.utils.GlideUtils;

public class CommentHolder extends BaseHolder<CommentBean.InfoBean> {
    @Bind(R.id.img_video_comment_pic)
    ImageView imgVideoCommentPic;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    public CommentHolder(View view) {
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
    public void setData(CommentBean.InfoBean mData) {
        super.setData(mData);
        // The picture is loaded round through GlideUtils.loadImageCircle. Each text falls back to
        // an empty string when its getter returns null, so a missing value shows as blank text.
        GlideUtils.loadImageCircle(mData.getPic(), imgVideoCommentPic);
        tvName.setText(mData.getNickname() == null?"":mData.getNickname());
        tvContent.setText(mData.getContent() == null?"":mData.getContent());
        tvTime.setText(mData.getAdd_time()==null?"":mData.getAdd_time());

    }
}
