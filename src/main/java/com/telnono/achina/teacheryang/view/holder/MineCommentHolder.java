/*
 * Shows one of the user's own comments as a list row, with a checkbox that marks it for deletion.
 * setData fills the avatar, name, time, text and course label from a MineCMBean, and sets the
 * checkbox from the bean's delete flag. The click listener then writes the checkbox state back
 * into that flag, so the bean, not the view, keeps the selection when the row is bound again.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseHolder;
import com.telnono.achina.teacheryang.bean.MineCMBean;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.utils.ToastUtils;

public class MineCommentHolder extends BaseHolder<MineCMBean> {

    @Bind(R.id.cb_select)
    CheckBox cbSelect;
    @Bind(R.id.img_pic)
    ImageView imgPic;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_course)
    TextView tvCourse;

    public MineCommentHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(MineCMBean mData) {
        super.setData(mData);
        GlideUtils.loadImageCircle(mData.getPic(),imgPic);
        tvName.setText(mData.getNickname()==null?"":mData.getNickname());
        tvTime.setText(mData.getAdd_time()==null?"":mData.getAdd_time());
        tvContent.setText(mData.getContent()==null?"":mData.getContent());
        // A null course name leaves the label empty rather than showing the prefix on its own.
        tvCourse.setText(mData.getName()==null?"":"课程："+mData.getName());
        cbSelect.setChecked(mData.getIsDelete());
        // A new listener replaces the previous one on every bind. It reads the inherited mData
        // when clicked, not this parameter.
        cbSelect.setOnClickListener(new OnInvestorListener());
    }

    private class OnInvestorListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The checkbox has already toggled by the time onClick runs, so isChecked gives the
            // new state to copy into the bean.
            if (cbSelect.isChecked()) {
                mData.setIsDelete(true);
                ToastUtils.showToast("选中");
            } else {
                mData.setIsDelete(false);
                ToastUtils.showToast("取消");
            }

        }

    }

}
