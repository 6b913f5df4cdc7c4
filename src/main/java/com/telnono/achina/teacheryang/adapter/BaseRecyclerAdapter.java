/*
 * Inflates the one layout for every row, builds its holder by reflection, and binds each
 * position's item through the holder's setData. The data list is held by reference, so addAll
 * grows the caller's list and setmDatas swaps it for another.
 */
package com.telnono.achina.teacheryang.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnono.achina.teacheryang.base.BaseHolder;

import java.util.List;

/**
 * One-layout list adapter: each row is a holder of the given class, built through its (View)
 * constructor.
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {

    private List<T> mDatas;
    private int mLayoutId;
    private Class<? extends BaseHolder> mHolderClass;

    public BaseRecyclerAdapter(List<T> datas, @LayoutRes int layoutId, Class<? extends BaseHolder> holderClass) {
        mDatas = datas;
        mLayoutId = layoutId;
        mHolderClass = holderClass;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BaseHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        try {
            // The holder class needs a public constructor taking just a View; a missing one, or
            // one that throws, ends in the RuntimeException below.
            BaseHolder<T> holder = mHolderClass.getConstructor(View.class).newInstance(view);
            // init runs once per holder, before its first setData.
            holder.init();
            return holder;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder<T> holder, int position) {
        holder.setData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Null for a position outside the list, e.g. getItem(0) on an empty list.
     */
    public T getItem(int position) {
        return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    public void setmDatas(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void addAll(List<T> datas) {
        mDatas.addAll(datas);
        // New rows start where the old list ended: 10 rows plus 5 gives size 15, so rows 10 to 14
        // are announced.
        notifyItemRangeInserted(mDatas.size() - datas.size(), datas.size());
    }
}
