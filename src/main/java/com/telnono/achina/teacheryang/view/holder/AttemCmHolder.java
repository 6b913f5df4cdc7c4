/*
 * Shows one AttenDsBean.CommentBean as a comment row: setData loads the picture through
 * GlideUtils.loadImageCircle and fills the name, content and time. tvPraise and tvComment are
 * bound, but setData leaves their text and state as they are.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseHolder;
import com.telnono.achina.teacheryang.bean.AttenDsBean;
import com.telnono.achina.teacheryang.utils.GlideUtils;

public class AttemCmHolder extends BaseHolder<AttenDsBean.CommentBean> {


    @Bind(R.id.img_video_comment_pic)
    ImageView imgVideoCommentPic;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_praise)
    CheckBox tvPraise;
    @Bind(R.id.tv_comment)
    TextView tvComment;

    public AttemCmHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
        mView.setOnClickListener(new OnViewListener());
    }

    @Override
    public void setData(AttenDsBean.CommentBean mData) {
        super.setData(mData);
        GlideUtils.loadImageCircle(mData.getPic(), imgVideoCommentPic);
        // Each text gets an empty string when its getter returns null, so if setData is called
        // again with another item, none of the earlier item's text stays behind.
        tvName.setText(mData.getNickname() == null ? "" : mData.getNickname());
        tvContent.setText(mData.getContent() == null ? "" : mData.getContent());
        tvTime.setText(mData.getAdd_time() == null ? "" : mData.getAdd_time());
    }

    private class OnViewListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }
}
