/*
 * Renders one search-result course from a SearchCourseBean: it loads the picture, sets the name
 * and comment count, and shows or hides three icons from string flags. init runs after the base
 * setup and makes the item in mView clickable. A click opens VideoDetailsActivity with the course
 * id as the "id" extra. setData relies on CourseHolder$$ViewBinder having already assigned the
 * @Bind fields.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseHolder;
import com.telnono.achina.teacheryang.bean.SearchCourseBean;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.view.activity.VideoDetailsActivity;

public class CourseHolder extends BaseHolder<SearchCourseBean> {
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
    public CourseHolder(View view) {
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
            // mData here is the field inherited from BaseHolder, not the setData parameter that
            // shadows it. It is read when the click happens, so the id sent belongs to whatever
            // item the field holds at that moment.
            mContext.startActivity(new Intent(mContext, VideoDetailsActivity.class).putExtra("id",mData.getId()));
        }
    }
    @Override
    public void setData(SearchCourseBean mData) {
        super.setData(mData);
        GlideUtils.loadImage(mData.getPic(),imgVideo);
        tvIntro.setText(mData.getName()==null?"":mData.getName());
        // Unlike HomeHolder, a null comment count shows as empty text rather than "0".
        tvCommentNum.setText(mData.getComment_num()==null?"":mData.getComment_num());
        // A badge is hidden only when its flag is "-1" and shown for any other value. A null flag
        // throws here.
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
