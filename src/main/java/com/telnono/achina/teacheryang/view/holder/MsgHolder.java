/*
 * Renders one notification message whose layout depends on its type code. setData first loads the
 * thumbnail and avatar and writes the time and content. A branch on the type then decides whether
 * the sender name and thumbnail are shown, and for some types replaces the content with a fixed
 * phrase.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseHolder;
import com.telnono.achina.teacheryang.bean.MsgBean;
import com.telnono.achina.teacheryang.utils.GlideUtils;

public class MsgHolder extends BaseHolder<MsgBean> {

    @Bind(R.id.img_header)
    ImageView imgHeader;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.img_video)
    ImageView imgVideo;

    public MsgHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
        mView.setOnClickListener(new OnViewListener());
    }

    @Override
    public void setData(MsgBean mData) {
        super.setData(mData);
        GlideUtils.loadImage(mData.getDynamic_pic(),imgVideo);
        // getInfo() is used here and in the branches below without a null check, so every message
        // must carry sender info.
        GlideUtils.loadImageCircle(mData.getInfo().getPic(),imgHeader);
        tvTime.setText(mData.getTime()==null?"":mData.getTime());
        tvComment.setText(mData.getContent()==null?"":mData.getContent());
        // Type "1" keeps the content text, hides the name with INVISIBLE so it still takes space,
        // and removes the thumbnail. A type outside "1" to "4" changes neither visibility nor the
        // name, which leaves whatever an earlier bind of this holder set. getType() must not be
        // null.
        if(mData.getType().equals("1")){
            tvName.setVisibility(View.INVISIBLE);
            imgVideo.setVisibility(View.GONE);
        }else if(mData.getType().equals("2")){
            // This overwrites the content written above, so it must run after that assignment.
            tvComment.setText("关注了你");
            tvName.setVisibility(View.VISIBLE);
            imgVideo.setVisibility(View.GONE);
            tvName.setText(mData.getInfo().getNickname()==null?"":mData.getInfo().getNickname());
        }else if(mData.getType().equals("3")){
            tvComment.setText("赞了你的动态");
            tvName.setVisibility(View.VISIBLE);
            imgVideo.setVisibility(View.VISIBLE);
            tvName.setText(mData.getInfo().getNickname()==null?"":mData.getInfo().getNickname());
        }else if(mData.getType().equals("4")) {
            tvName.setVisibility(View.VISIBLE);
            imgVideo.setVisibility(View.GONE);
            tvName.setText(mData.getInfo().getNickname() == null ? "" : mData.getInfo().getNickname());
        }
    }

    private class OnViewListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // clicking a message does nothing
        }

    }

}
