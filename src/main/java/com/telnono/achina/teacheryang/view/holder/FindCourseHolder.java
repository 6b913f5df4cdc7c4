/*
 * Shows one course found by search from a FindSearchBean.InfoBean: its picture, name and play
 * count. init makes mView clickable after the base setup. A click starts VideoDetailsActivity with
 * the inherited mData field's id under the "id" key, read at click time.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseHolder;
import com.telnono.achina.teacheryang.bean.FindSearchBean;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.view.activity.VideoDetailsActivity;

public class FindCourseHolder extends BaseHolder<FindSearchBean.InfoBean> {
    @Bind(R.id.img_video)
    ImageView imgVideo;
    @Bind(R.id.tv_intro)
    TextView tvIntro;
    @Bind(R.id.tv_comment_num)
    TextView tvCommentNum;
    @Override
    public void init() {
        super.init();
        mView.setOnClickListener(new OnViewListener());
    }

    private class OnViewListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            mContext.startActivity(new Intent(mContext, VideoDetailsActivity.class).putExtra("id",mData.getId()));

        }
    }
    public FindCourseHolder(View view) {
        super(view);
    }

    @Override
    public void setData(FindSearchBean.InfoBean  mData) {
        super.setData(mData);
        GlideUtils.loadImage(mData.getPic(),imgVideo);
        tvIntro.setText(mData.getName() == null?"":mData.getName());
        // The tv_comment_num view here shows a play count, not comments. A null count gives the
        // fixed zero text. Otherwise the value is placed between the same prefix and suffix, so a
        // play_num of "12" yields "已播放 12次".
        tvCommentNum.setText(mData.getPlay_num() == null?"已播放 0 次":"已播放 "+mData.getPlay_num()+"次");
    }
}
