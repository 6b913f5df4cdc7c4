/*
 * Keeps three position ranges in one list: an optional header at 0, the inner rows shifted by
 * headerCount, and an optional footer after them. Position math in getItemViewType and
 * onBindViewHolder and the observer's shifted notices all rest on headerCount, so setHeader and
 * removeHeader refresh the whole list.
 */
package com.telnono.achina.teacheryang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps a list adapter and puts one header view before its rows and one footer view after them.
 * Changes announced by the inner adapter are passed on, shifted past the header.
 */
public class EasyHeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two lowest int values mark header and footer; an inner view type equal to either would
     * be taken for them.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private RecyclerView.Adapter mInner;
    private View mHeader;
    private View mFooter;

    public EasyHeaderFooterAdapter(RecyclerView.Adapter inner) {
        mInner = inner;
        // Registered once here, so inner notices reach this adapter's observers with positions
        // moved past the header: with a header set, an insert at inner row 0 becomes position 1.
        mInner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerCount(), itemCount);
            }

            // A move is passed on as a full refresh rather than as a shifted move.
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setHeader(View header) {
        mHeader = header;
        notifyDataSetChanged();
    }

    public void removeHeader() {
        mHeader = null;
        notifyDataSetChanged();
    }

    public void setFooter(View footer) {
        mFooter = footer;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return mHeader == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // With a header, three inner rows and a footer, the count is 5.
        return headerCount() + mInner.getItemCount() + (mFooter == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        // With a header and three inner rows: position 0 is the header, 1 to 3 map to inner 0 to
        // 2, and 4 (4 - 1 = 3, not below 3) is the footer.
        if (position - headerCount() >= mInner.getItemCount()) {
            return TYPE_FOOTER;
        }
        return mInner.getItemViewType(position - headerCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            // The stored view itself becomes the holder's item view, so one view instance backs
            // every header holder.
            View view = viewType == TYPE_HEADER ? mHeader : mFooter;
            // Inflated without a parent, so it gets the full width here.
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return mInner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type != TYPE_HEADER && type != TYPE_FOOTER) {
            // Header and footer are shown as set and need no binding; inner rows are bound at
            // their inner position.
            mInner.onBindViewHolder(holder, position - headerCount());
        }
    }
}
