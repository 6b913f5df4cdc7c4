/*
 * Shows one AttenDsBean.CommentBean as a row with like and reply counts. setData fills the texts,
 * the picture and the like checkbox's state. init adds two listeners: tapping the row opens
 * AttenCommentActivity with the comment's id, and tapping the like checkbox posts a LikeEvent with
 * that id on the default RxBus. The holder only announces the like; any further handling belongs
 * to whatever subscribes to LikeEvent.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseHolder;
import com.telnono.achina.teacheryang.bean.AttenDsBean;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.view.activity.AttenCommentActivity;

public class AttemDsHolder extends BaseHolder<AttenDsBean.CommentBean> {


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

    public AttemDsHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
        mView.setOnClickListener(new OnViewListener());
        tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mData is read when the tap happens, so the event carries the id of the item
                // bound at that moment.
                RxBus.getDefault().post(new RxBusData.LikeEvent(mData.getId()));
            }
        });
    }

    @Override
    public void setData(AttenDsBean.CommentBean mData) {
        super.setData(mData);
        GlideUtils.loadImageCircle(mData.getPic(), imgVideoCommentPic);
        tvName.setText(mData.getNickname() == null ? "" : mData.getNickname());
        tvPraise.setText(mData.getUp_num() == null ? "" : mData.getUp_num());
        tvComment.setText(mData.getComment_num() == null ? "" : mData.getComment_num());
        tvContent.setText(mData.getContent() == null ? "" : mData.getContent());
        tvTime.setText(mData.getAdd_time() == null ? "" : mData.getAdd_time());
        // Only the exact string "1" counts as liked; any other value, such as "0", leaves the box
        // unchecked. Setting the state in both branches replaces any state left from an earlier
        // item.
        if (mData.getIsPraise().equals("1")) {
            tvPraise.setChecked(true);
        } else {
            tvPraise.setChecked(false);
        }
        tvComment.setVisibility(View.VISIBLE);
        tvPraise.setVisibility(View.VISIBLE);
    }

    private class OnViewListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            mContext.startActivity(new Intent(mContext, AttenCommentActivity.class)
                    .putExtra("id", mData.getId()));
        }
    }
}
