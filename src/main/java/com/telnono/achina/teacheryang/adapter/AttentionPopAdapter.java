/*
 * Drop-down popup, sized 180x130 dp, listing the "text" of each map and marking the row that
 * matches a one-based selection type. The constructor builds the list and its tap handling.
 * showPopupWindow toggles visibility, dropping down from the anchor offset by half the display
 * width and 25 dp. A row tap passes its zero-based position to the listener and dismisses the
 * popup.
 */
package com.telnono.achina.teacheryang.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.utils.ContextUtils;

import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public class AttentionPopAdapter extends PopupWindow{
    private List<Map<String,Object>> arraylist;
    private Activity context;
    private ListView lv_pop;
    private OnPopupWindowItemClickListener listener;
    private View converview;
    private View parent;
    private int mType;
    int parent_width;
    /**
     * Type is one-based: a value of n marks row n-1 as selected, and 0 or an out-of-range value
     * marks none.
     */
    public AttentionPopAdapter(Activity context, List<Map<String,Object>> arraylist, View parent, OnPopupWindowItemClickListener listener, int Type){
        this.arraylist = arraylist;
        this.listener = listener;
        this.parent = parent;
        this.context = context;
        this.mType = Type;
        // 获取自定义布局文件的视图
        converview = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ppw_attention_down, null);
        lv_pop = (ListView) converview.findViewById(R.id.listview);
        lv_pop.setAdapter(new PopAdapter(context,arraylist));
        setContentView(converview);
        setWidth(ContextUtils.dip2px(context,180));
        setHeight(ContextUtils.dip2px(context,130));
        setFocusable(true);
        setOutsideTouchable(true);
        // A BitmapDrawable with no bitmap serves as the background, so outside touches can dismiss
        // the popup while it draws nothing.
        setBackgroundDrawable(new BitmapDrawable());
        lv_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener gets the zero-based position before the popup closes; a null
                // listener throws here.
                listener.onPopupWindowItemClick(position);
                dismiss();
            }
        });
    }

    /**
     * Reads the width from the activity's default display, which needs an Activity context; e.g. a
     * width of 720 px puts the popup 360 px right of the anchor.
     */
    public void showPopupWindow() {
        // 获取屏幕宽度
        DisplayMetrics metric = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;                 // 屏幕宽度（像素）,按照屏幕比例

        float s = ContextUtils.dip2px(context, 25);
        int offsety = (int) s;
        int offsetx = width/2;
        if (!isShowing()) {
            this.showAsDropDown(parent, offsetx, offsety);
        } else {
            this.dismiss();
        }

    }
    /**
     * As an inner class it reads the outer mType on each getView, so rows show the selection set
     * at construction.
     */
    public class PopAdapter extends BaseAdapter {
        private List<Map<String,Object>> list;
        private Context context;
        public PopAdapter(Context context,List<Map<String,Object>> list) {
            this.list = list;
            this.context = context;
        }
        @Override
        public int getCount() {
            return list.size();
        }
        @Override
        public Object getItem(int position) {
            return list.get(position);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vHolder;
            if (convertView == null) {
                vHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.ppw_item_layout, null);
                vHolder.tvPop = (TextView) convertView.findViewById(R.id.tvPop);
                vHolder.imgPop = (ImageView) convertView.findViewById(R.id.imgPop);
                convertView.setTag(vHolder);
            } else {
                vHolder = (ViewHolder) convertView.getTag();
            }
            String tv = (String) list.get(position).get("text");
            vHolder.tvPop.setText(tv);
            // Row positions are zero-based while mType is one-based; e.g. mType 2 selects the
            // second row. Both branches set the flag, so a recycled row never keeps an old
            // selection.
            if (mType == position+1) {
                vHolder.imgPop.setSelected(true);
            }else {
                vHolder.imgPop.setSelected(false);
            }
            return convertView;
        }

        class ViewHolder {
            TextView tvPop; // 列表文字
            ImageView imgPop; // 选中标志
        }
    }
    /**
     * <p>Description： 点击事件监听  </p>
     */
    public interface OnPopupWindowItemClickListener {

        /**
         *  点击事件监听 回调函数
         */
        public void onPopupWindowItemClick(int position);
    }
}
