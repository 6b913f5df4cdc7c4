/*
 * Renders one course item from a HomeBean.InfoBean: it loads the picture, sets the name and
 * comment count, and shows or hides three icons by flag. init runs after the base setup and
 * attaches a listener to mView. Each click opens VideoDetailsActivity with the inherited mData
 * field's id under "id", read at click time. The view fields come from HomeHolder$$ViewBinder, so
 * binding has to happen before setData.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseHolder;
import com.telnono.achina.teacheryang.bean.HomeBean;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.view.activity.VideoDetailsActivity;

public class HomeHolder extends BaseHolder<HomeBean.InfoBean> {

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

    public HomeHolder(View view) {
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
            mContext.startActivity(new Intent(mContext, VideoDetailsActivity.class).putExtra("id",mData.getId()));
        }
    }
    @Override
    public void setData(HomeBean.InfoBean mData) {
        super.setData(mData);
        // The picture is loaded with GlideUtils.loadImage rather than the loadImageCircle variant
        // that the comment holders use.
        GlideUtils.loadImage(mData.getPic(),imgVideo);
        tvIntro.setText(mData.getName()==null?"":mData.getName());
        // A null comment count is shown as "0", whereas CourseHolder shows it blank.
        tvCommentNum.setText(mData.getComment_num()==null?"0":mData.getComment_num());
        // is_hot drives imgHot, is_recommend drives imgPush, and is_auth drives imgWith. A badge
        // is hidden only on "-1", other values show it, and a null flag throws.
        if (mData.getIs_hot().equals("-1")){
            imgHot.setVisibility(View.GONE);
        }else {
            imgHot.setVisibility(View.VISIBLE);
        }
        if (mData.getIs_recommend().equals("-1")){
            imgPush.setVisibility(View.GONE);
        }else {
            imgPush.setVisibility(View.VISIBLE);
        }
        if (mData.getIs_auth().equals("-1")){
            imgWith.setVisibility(View.GONE);
        }else {
            imgWith.setVisibility(View.VISIBLE);
        }


    }


}
