package com.telnono.achina.teacheryang.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Row holder for BaseRecyclerAdapter. Binds the subclass's @Bind fields on creation; init runs
 * once after that, setData on every bind.
 */
public class BaseHolder<T> extends RecyclerView.ViewHolder {

    protected View mView;
    protected Context mContext;
    protected T mData;

    public BaseHolder(View view) {
        super(view);
        mView = view;
        mContext = view.getContext();
        ButterKnife.bind(this, view);
    }

    public void init() {
    }

    public void setData(T data) {
        mData = data;
    }
}
