/*
 * Keeps two lists: mHistory, every saved word, and mShown, the visible subset rebuilt by
 * performFiltering. The last prefix is stored so that reloading the history reapplies the current
 * filter.
 */
package com.telnono.achina.teacheryang.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnono.achina.teacheryang.bean.SearchAutoData;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history of the activity that shows it. The words are read from that activity's own
 * preferences (key "search_history", comma-joined, newest first), where its search screen saves
 * them; at most maxCount are shown, narrowed to those containing the typed text.
 */
public class SearchAdapter extends BaseAdapter {
    private Context mContext;
    private int mMaxCount;
    private View.OnClickListener mOnClickListener;
    private List<SearchAutoData> mHistory = new ArrayList<>();
    private List<SearchAutoData> mShown = new ArrayList<>();
    /**
     * Null until the first filtering; performFiltering treats null like empty text, as no filter.
     */
    private CharSequence mPrefix;

    public SearchAdapter(Context context, int maxCount, View.OnClickListener onClickListener) {
        this.mContext = context;
        this.mMaxCount = maxCount;
        this.mOnClickListener = onClickListener;
        initSearchHistory();
    }

    /**
     * Reads the saved words again, after a search has added one.
     */
    public void initSearchHistory() {
        // The context must be an Activity, since the words are in its own preferences; any other
        // context fails the cast.
        String history = ((Activity) mContext).getPreferences(Context.MODE_PRIVATE).getString("search_history", "");
        mHistory.clear();
        // Splitting "a,,b" yields an empty word between the commas, and an empty history yields
        // one empty string; both are skipped.
        for (String word : history.split(",")) {
            if (!word.isEmpty()) {
                SearchAutoData data = new SearchAutoData();
                data.setContent(word);
                mHistory.add(data);
            }
        }
        // Reapplies the last prefix, so a reload keeps the list narrowed as it was.
        performFiltering(mPrefix);
    }

    public void performFiltering(CharSequence prefix) {
        mPrefix = prefix;
        mShown.clear();
        for (SearchAutoData data : mHistory) {
            // The cap is checked before each word, so maxCount 3 stops after three matches, and
            // with maxCount 0 the list stays empty.
            if (mShown.size() == mMaxCount) {
                break;
            }
            // A case-sensitive substring test, not a prefix test: the text "ab" matches "cab".
            if (TextUtils.isEmpty(prefix) || data.getContent().contains(prefix)) {
                mShown.add(data);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mShown.size();
    }

    @Override
    public Object getItem(int position) {
        return mShown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvContent = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false));
        tvContent.setText(mShown.get(position).getContent());
        if (mOnClickListener != null) {
            // Every row shares this one listener, so the clicked view is its only link to the
            // word.
            tvContent.setOnClickListener(mOnClickListener);
        }
        return tvContent;
    }
}
