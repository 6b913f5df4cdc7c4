/*
 * Renders one video entry as a list row and opens its detail screen on tap. setData loads the
 * cover image, writes the title and comment count (empty text for null), and shows or hides three
 * badge images from the hot, recommended and auth flags. init attaches one row click listener that
 * starts VideoDetailsActivity with the bound video's id.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseHolder;
import com.telnono.achina.teacheryang.bean.SecoundBean;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.view.activity.VideoDetailsActivity;

public class SecondHolder extends BaseHolder<SecoundBean> {

    @Bind(R.id.img_video)
    ImageView imgVideo;
    @Bind(R.id.img_hot)
    ImageView imgHot;
    @Bind(R.id.img_with)
    ImageView imgWith;
    @Bind(R.id.img_push)
    ImageView imgPush;
    @Bind(R.id.tv_intro)
    TextView tvIntro;
    @Bind(R.id.tv_comment_num)
    TextView tvCommentNum;


    public SecondHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
        mView.setOnClickListener(new OnViewListener());
    }

    @Override
    public void setData(SecoundBean mData) {
        super.setData(mData);
        GlideUtils.loadImage(mData.getPic(),imgVideo);
        tvIntro.setText(mData.getName()==null?"":mData.getName());
        tvCommentNum.setText(mData.getComment_num()==null?"":mData.getComment_num());
        // A flag hides its badge only when it equals "-1". Any other value shows the badge. These
        // flags must not be null.
        if(mData.getIs_hot().equals("-1")){
            imgHot.setVisibility(View.GONE);
        }else {
            imgHot.setVisibility(View.VISIBLE);
        }
        // imgPush follows is_recommend. For example, "-1" removes it with GONE so the row closes
        // the gap, while "0" or "1" shows it.
        if(mData.getIs_recommend().equals("-1")){
            imgPush.setVisibility(View.GONE);
        }else {
            imgPush.setVisibility(View.VISIBLE);
        }
        if(mData.getIs_auth().equals("-1")){
            imgWith.setVisibility(View.GONE);
        }else {
            imgWith.setVisibility(View.VISIBLE);
        }
    }

    private class OnViewListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Only the id is passed here. Unlike the event row, no title extra is sent.
            mContext.startActivity(new Intent(mContext, VideoDetailsActivity.class).putExtra("id",mData.getId()));
        }

    }

}
