/*
 * Backs a drop-down list of text rows: refreshData replaces the whole list, records the selected
 * name and notifies the list, then getView draws each element's toString text and colors the row
 * whose text equals that name differently. The type passed to one overload goes into a static
 * field, so it is shared by all instances.
 */
package com.telnono.achina.teacheryang.widget.PullPopWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnono.achina.teacheryang.R;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSpinerAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> mObjects = new ArrayList<T>();
    private LayoutInflater mInflater;
    private static int mSelectItem = 0;
    private static int mType = 0;

    public interface IOnItemSelectListener {
        public void onItemClick(int pos, String name);
    }

    ;
    /**
     * Selected entry's name, set by both refreshData overloads and matched against each row's
     * displayed text.
     */
    private String mName;


    public AbstractSpinerAdapter(Context context) {
        init(context);
    }

    public void refreshData(List<T> objects, String selName) {
        // Clearing before addAll makes the new list replace the old entries instead of extending
        // them.
        mObjects.clear();
        mObjects.addAll(objects);
        mName = selName;
        notifyDataSetChanged();
    }

    public void refreshData(List<T> objects, String selName, int type) {
        mObjects.clear();
        mObjects.addAll(objects);
        mName = selName;
        mType = type;
        notifyDataSetChanged();
    }

    private void init(Context context) {
        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return mObjects.size();
    }

    public Object getItem(int pos) {
        // Returns the element's string form, not the element itself, so rows always show toString
        // text.
        return mObjects.get(pos).toString();
    }

    public long getItemId(int pos) {
        return pos;
    }

    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.ppw_item_layout, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mTextView = (TextView) convertView.findViewById(R.id.tvPop);
            // Caching the holder on the view lets recycled rows skip findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Object item = getItem(pos);
        viewHolder.mTextView.setText(item.toString());
        // 当前选中项高亮
        if (mName.equals(viewHolder.mTextView.getText().toString())) {
            viewHolder.mTextView.setTextColor(mContext.getResources().getColor(R.color.text_color_90));
        } else {
            viewHolder.mTextView.setTextColor(mContext.getResources().getColor(R.color.text_color_6));
        }
        return convertView;
    }

    public static class ViewHolder {
        public TextView mTextView;
    }
}
