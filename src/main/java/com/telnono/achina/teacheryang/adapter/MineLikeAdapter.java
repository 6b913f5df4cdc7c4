/*
 * Lists LikeBean names; tapping a name toggles its selection, and at most three can be selected at
 * once. Selection is held both in each bean's isOpt flag and in the mOptOn list, and each change
 * sends mOptOn to MineLikeActivity.setLike. setDeleteItme clears one selection from outside, and
 * getID joins the ids of the flagged beans.
 */
package com.telnono.achina.teacheryang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.bean.LikeBean;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.view.activity.mine.MineLikeActivity;

import java.util.ArrayList;
import java.util.List;

public class MineLikeAdapter extends BaseAdapter{
    /**
     * Beans selected by taps in this adapter; it starts empty whatever isOpt flags the incoming
     * beans already carry.
     */
    private List<LikeBean> mOptOn = new ArrayList<>();
    private List<LikeBean> mList;
    private MineLikeActivity mActivity;
    public MineLikeAdapter(MineLikeActivity activity, List<LikeBean> mlist) {
        this.mActivity = activity;
        this.mList = mlist;
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public LikeBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mine_like, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        final LikeBean mBean = mList.get(position);
        // A null name shows as empty text.
        holder.tvName.setText(mBean.getName() == null ? "" : mBean.getName());
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBean.getIsOpt()) {
                    mBean.setIsOpt(false);
                    holder.imgOpt.setVisibility(View.GONE);
                    mOptOn.remove(mBean);
                }
                else {
                    // A size above 2 means three are already selected, so a fourth tap only shows
                    // a toast and setLike is not called.
                    if (mOptOn.size() > 2) {
                        ToastUtils.showToast("最多选择三个喜好");
                        return;
                    }
                    else {
                        mBean.setIsOpt(true);
                        holder.imgOpt.setVisibility(View.VISIBLE);
                        mOptOn.add(mBean);
                    }
                }
                // Sends the whole selection after each accepted toggle.
                mActivity.setLike(mOptOn);

            }
        });
        // Visibility is set again on each bind because the row view may be recycled from another
        // bean.
        if (mBean.getIsOpt()) {
            holder.imgOpt.setVisibility(View.VISIBLE);
        }
        else {
            holder.imgOpt.setVisibility(View.GONE);
        }
        return convertView;
    }
    /**
     * Removes the bean from mOptOn by equals, then clears isOpt on every list bean whose getId()
     * == the given one's. It then notifies the activity and redraws.
     */
    public void setDeleteItme(LikeBean like){
        mOptOn.remove(like);
        int size = mList.size();
        for (int i=0;i<size;i++){
            LikeBean bean = mList.get(i);
            if (like.getId() == bean.getId()) {
                bean.setIsOpt(false);
            }
        }
        mActivity.setLike(mOptOn);
        notifyDataSetChanged();
    }
    /**
     * Builds a comma-terminated string in mList order, e.g. selected ids 3 and 7 give "3,7,"; with
     * nothing selected it returns an empty string.
     */
    public String getID(){
        String ids = "";
        for (LikeBean mbean : mList) {
            if (mbean.getIsOpt()) {
                ids +=mbean.getId()+",";
            }
        }
        return ids;
    }
    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.img_opt)
        ImageView imgOpt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
