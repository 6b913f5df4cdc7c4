/*
 * Lists MineCMBean comment items in a RecyclerView for MineCommentActivity and lets that activity
 * switch a delete mode in which every row shows a checkbox. A checkbox click writes its checked
 * state into that row's bean through setIsDelete, so the selection lives in the data list rather
 * than in the views. getDelete joins the ids of the marked beans, and clearDeleteItems unmarks
 * them. The delete-mode flag is static, so every instance of the adapter shares it. Tapping a
 * row's header opens VideoDetailsActivity with the bean's cid.
 */
package com.telnono.achina.teacheryang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.bean.MineCMBean;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.view.activity.VideoDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.mine.MineCommentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论——项目适配器
 */
public class MineRecyclerAdapter extends RecyclerView.Adapter<MineRecyclerAdapter.ViewHolder> {
    private List<MineCMBean> mDatas;
    public static boolean isDelete;//是否处于删除模式
    private MineCommentActivity mActivity;//获取Activity
    private List<MineCMBean> mDeleteDatas;//已经删除的集合

    public MineRecyclerAdapter(MineCommentActivity activity, List<MineCMBean> mDatas) {
        this.mDeleteDatas = new ArrayList<>();
        this.mActivity = activity;//获取Activity
        this.mDatas = mDatas;
    }

    //提供给Activity刷新数据

    public void setmDatas(List<MineCMBean> datas) {
        // Keeps the caller's list itself, so later add and addAll calls change that same list.
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    //添加数组到适配器中
    public void addAll(List<MineCMBean> datas) {
        mDatas.addAll(datas);
        // The start index of the appended block: with 5 items before and 3 added, size becomes 8
        // and positions 5 to 7 are reported as inserted.
        notifyItemRangeInserted(mDatas.size() - datas.size(), datas.size());
    }
    //添加数据到适配器中

    public void add(MineCMBean data) {
        mDatas.add(data);
        notifyItemInserted(mDatas.size() - 1);
    }

    //添加数据到某一位置
    public void add(int position, MineCMBean data) {
        // position must lie in 0..size, or List.add throws before any notification is sent.
        mDatas.add(position, data);
        notifyItemInserted(position);
    }

    //通过位置获取数据
    public MineCMBean getItem(int position) {
        MineCMBean mData = null;
        // An out-of-range position prints the exception and returns null instead of throwing.
        try {
            mData = mDatas.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout_ attributes from the XML are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mine_comment, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MineCMBean mData = mDatas.get(position);

        //设置头像
        GlideUtils.loadImageCircle(mData.getPic(), holder.imgPic);
        //用户昵称
        holder.tvName.setText(mData.getNickname() == null ? ("") : (mData.getNickname()));
        //时间
        holder.tvTime.setText(mData.getAdd_time() == null ? ("") : (mData.getAdd_time()));
        //评论内容
        holder.tvContent.setText(mData.getContent() == null ? ("") : (mData.getContent()));
        //课程名称
        holder.tvCourse.setText(mData.getName() == null ? ("") : ("课程：" + mData.getName()));

        //cb点击事件
        holder.cbSelect.setOnClickListener(new OnInvestorListener(holder.cbSelect, mData));
        if (isDelete) {
            holder.cbSelect.setVisibility(View.VISIBLE);//设置显示
        } else {
            holder.cbSelect.setVisibility(View.GONE);//设置隐藏
        }
        //设置选中状态
        if (mData.getIsDelete()) {
            holder.cbSelect.setChecked(true);
        } else {
            holder.cbSelect.setChecked(false);
        }

        //点击事件
        holder.rlHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mData is final and captured here, so the tap uses the bean this row was last
                // bound with.
                mActivity.startIntent(VideoDetailsActivity.class, "id", mData.getCid());//跳转视频详情
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * viewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cb_select)
        CheckBox cbSelect;//多选按钮
        @Bind(R.id.img_pic)
        ImageView imgPic;//图片
        @Bind(R.id.tv_name)
        TextView tvName;//姓名
        @Bind(R.id.tv_time)
        TextView tvTime;//时间
        @Bind(R.id.tv_content)
        TextView tvContent;//内容
        @Bind(R.id.tv_course)
        TextView tvCourse;//课程
        @Bind(R.id.rl_header)
        RelativeLayout rlHeader;//课程视频跳转

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 提供给Activity切换删除模式
     */
    public void isDelete(boolean delete) {
        // notifyDataSetChanged rebinds every row so that each checkbox shows or hides to match the
        // new flag.
        isDelete = delete;
        notifyDataSetChanged();
    }

    /**
     * 多选框点击事件，记录选中状态
     */
    private class OnInvestorListener implements View.OnClickListener {
        public MineCMBean mBean;
        public CheckBox cbSelect;

        public OnInvestorListener(CheckBox cbSelect, MineCMBean mBean) {
            this.cbSelect = cbSelect;
            this.mBean = mBean;
        }

        @Override
        public void onClick(View view) {
            //cb的点击事件
            if (cbSelect.isChecked()) {
                mBean.setIsDelete(true);
            } else {
                mBean.setIsDelete(false);
            }
        }
    }

    //获取选中待删除的id，以逗号分隔
    public String getDelete() {
        // With beans 3 and 7 marked, the result is "3,7," with the trailing comma kept. Ids follow
        // list order.
        String id = "";
        for (MineCMBean mBean : mDatas) {
            if (mBean.getIsDelete()) {
                id = id + mBean.getId() + ",";
            }
        }
        return id;
    }

    //清除选中状态
    public void clearDeleteItems() {
        for (MineCMBean mBean : mDatas) {
            if (mBean.getIsDelete()) {
                mBean.setIsDelete(false);
            }
        }
        // The rebind unticks the visible checkboxes to match the cleared beans.
        notifyDataSetChanged();
    }
}
