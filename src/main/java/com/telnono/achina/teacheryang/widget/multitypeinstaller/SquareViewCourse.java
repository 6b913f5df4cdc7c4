/*
 * Binds course entries to list rows: each row shows the course name, category and picture, plus a
 * badge hidden only when the course's is_over value is "2". The view holder keeps the bound bean
 * so its click handler opens the video details screen with that course's id.
 */
package com.telnono.achina.teacheryang.widget.multitypeinstaller;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.bean.CourseBean;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.view.activity.VideoDetailsActivity;
import com.telnono.achina.teacheryang.widget.recyclerview.ItemViewProvider;

/**
 * 课程列表项，点击进入视频详情
 */

public class SquareViewCourse extends ItemViewProvider<CourseBean.DataBean.InfoBean, SquareViewCourse.ViewHolder> {

    /**
     * Context used to start the details activity from row clicks.
     */
    private Context mContext;

    public SquareViewCourse(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false leaves attaching the row to the RecyclerView.
        return new ViewHolder(inflater.inflate(R.layout.adapter_course_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder,
                                    @NonNull CourseBean.DataBean.InfoBean bean) {
        // Stored so the click listener, set once per holder, reads whichever bean was bound last
        // when the holder is reused.
        holder.mBean = bean;

        // Adding an empty string turns whatever getName returns into text; a null name shows as
        // "null".
        holder.tvName.setText(bean.getName() + "");
        holder.tvContent.setText(bean.getCategory());
        GlideUtils.loadImage(bean.getPic(), holder.imgHeader);
        // Any other is_over value, such as "1", shows the badge.
        if (bean.getIs_over().equals("2")) {
            holder.imgWin.setVisibility(View.GONE);
        } else {
            holder.imgWin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Declared as an inner, non-static class so its click listener can reach the provider's
     * mContext.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgHeader;
        private TextView tvName;
        private ImageView imgWin;
        private TextView tvContent;

        private CourseBean.DataBean.InfoBean mBean;

        ViewHolder(View itemView) {
            super(itemView);
            imgHeader = (ImageView) itemView.findViewById(R.id.img_header);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            imgWin = (ImageView) itemView.findViewById(R.id.img_win);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, VideoDetailsActivity.class)
                            .putExtra("id", mBean.getId()));
                }
            });

        }

    }


}
