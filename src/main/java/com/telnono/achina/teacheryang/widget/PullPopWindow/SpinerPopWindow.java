/*
 * Shows a full-width drop-down popup listing an adapter's strings and reports the chosen row to a
 * select listener. The constructors store the type and selected name before calling initView,
 * because the layout is picked once from them. Callers then attach an adapter, feed it through
 * refreshData and set the listener. Tapping a row or the type-2 "不限" header closes the window
 * before the listener runs.
 */
package com.telnono.achina.teacheryang.widget.PullPopWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telnono.achina.teacheryang.R;

import java.util.List;

public class SpinerPopWindow<T> extends PopupWindow implements AdapterView.OnItemClickListener {

    private Context mContext;
    private ListView mListView;
    private AbstractSpinerAdapter<T> mAdapter;
    /**
     * Receives the picked position and text; a click on the "不限" header reports position -1.
     */
    private AbstractSpinerAdapter.IOnItemSelectListener mItemSelectListener;
    private int mType = 0;
    /**
     * Stays empty unless the three-argument constructor sets it; only type 2 reads it, to color
     * the header.
     */
    private String mName = "";

    public SpinerPopWindow(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public SpinerPopWindow(Context context, int type) {
        super(context);
        mContext = context;
        mType = type;
        initView();
    }

    public SpinerPopWindow(Context context, int type, String name) {
        super(context);
        mContext = context;
        mType = type;
        mName = name;
        initView();
    }

    public void setItemListener(AbstractSpinerAdapter.IOnItemSelectListener listener) {
        mItemSelectListener = listener;
    }

    public void setAdatper(AbstractSpinerAdapter<T> adapter) {
        mAdapter = adapter;
        mListView.setAdapter(mAdapter);
    }

    private void initView() {
        View view = null;

        // Types 1 and 2 pick their own layouts, and any other value uses the default layout, whose
        // ll_popup backdrop closes the window. Each layout needs a listview id, looked up after
        // the branch.
        if (mType == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.ppw_window_layout_firm, null);
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        } else if (mType == 2) {
            view = LayoutInflater.from(mContext).inflate(R.layout.ppw_window_layout_total, null);
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            ScrollView llPopup = (ScrollView) view.findViewById(R.id.ll_popup);

            // The header is highlighted only when the given name is exactly "不限", matching the
            // adapter's row coloring.
            if (mName.equals("不限")) {
                tvName.setTextColor(mContext.getResources().getColor(R.color.text_color_90));
            } else {
                tvName.setTextColor(mContext.getResources().getColor(R.color.text_color_6));
            }
            tvName.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    SpinerPopWindow.this.dismiss();
                    // Unlike onItemClick, this calls the listener without a null check, so
                    // setItemListener must run before the header can be tapped.
                    mItemSelectListener.onItemClick(-1, "不限");
                }
            });

            llPopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpinerPopWindow.this.dismiss();
                }
            });

        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.ppw_window_layout, null);
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            view.findViewById(R.id.ll_popup).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpinerPopWindow.this.dismiss();
                }
            });
        }

        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // A focusable popup with a background drawable takes key focus and closes on outside
        // touches or Back; the drawable here is fully transparent.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x0000));
        mListView = (ListView) view.findViewById(R.id.listview);
        mListView.setOnItemClickListener(this);
    }

    public void refreshData(List<T> list, String selName) {
        // Does nothing until setAdatper has been called.
        if (mAdapter != null) {
            mAdapter.refreshData(list, selName);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        dismiss();
        if (mItemSelectListener != null) {
            // The cast requires the row's root view from ppw_item_layout to be a TextView itself.
            TextView textView = (TextView) view;
            mItemSelectListener.onItemClick(pos, textView.getText().toString());
        }
    }
}
