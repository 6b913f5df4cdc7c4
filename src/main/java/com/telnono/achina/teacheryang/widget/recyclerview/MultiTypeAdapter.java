package com.telnono.achina.teacheryang.widget.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows of several types: each row is drawn by the provider registered for its class.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<? extends Item> mItems;
    final List<Class<? extends Item>> mTypes = new ArrayList<>();
    private final List<ItemViewProvider> mProviders = new ArrayList<>();

    public MultiTypeAdapter(List<? extends Item> items) {
        mItems = items;
    }

    /**
     * A later registration of the same class replaces the earlier one.
     */
    public void register(Class<? extends Item> type, ItemViewProvider provider) {
        int index = mTypes.indexOf(type);
        if (index >= 0) {
            mProviders.set(index, provider);
        } else {
            mTypes.add(type);
            mProviders.add(provider);
        }
    }

    public void applyGlobalMultiTypePool() {
        for (Class<? extends Item> type : GlobalMultiTypePool.PROVIDERS.keySet()) {
            register(type, GlobalMultiTypePool.PROVIDERS.get(type));
        }
    }

    /**
     * The index of the row's class among the registered ones.
     */
    @Override
    public int getItemViewType(int position) {
        return mTypes.indexOf(mItems.get(position).getClass());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mProviders.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mProviders.get(getItemViewType(position)).onBindViewHolder(holder, mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
