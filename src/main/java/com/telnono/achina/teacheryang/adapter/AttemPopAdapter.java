/*
 * Popup window that lists the "text" value of each supplied map and is sized 180x180 dp.
 * showPopupWindow toggles it: when hidden, it drops down from the anchor view, offset by half the
 * screen width and 25 dp; when showing, it dismisses. Tapping a row passes the row index to the
 * listener and closes the popup.
 */
package com.telnono.achina.teacheryang.adapter;

import android.content.Context;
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
public class AttemPopAdapter extends PopupWindow {
    private List<Map<String,Object>> arraylist;
    private Context context;
    private ListView lv_pop;
    private OnPopupWindowItemClickListener listener;
    private View converview;
    private View parent;
    private int mType;
    int parent_width;
    public AttemPopAdapter(Context context, List<Map<String,Object>> arraylist, View parent,OnPopupWindowItemClickListener listener, int Type){
        this.arraylist = arraylist;
        this.listener = listener;
        this.parent = parent;
        this.context = context;
        this.mType = Type;
        // 获取自定义布局文件的视图
        converview = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ppw_window_layout_attem, null);
        lv_pop = (ListView) converview.findViewById(R.id.listview);
        lv_pop.setAdapter(new PopAdapter(context,arraylist));
        setContentView(converview);
        setWidth(ContextUtils.dip2px(context,180));
        setHeight(ContextUtils.dip2px(context,180));
        // Being focusable and outside-touchable with a background drawable set lets a touch
        // outside the window dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_attem_ppw));
        lv_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener gets the zero-based row position before the popup closes; a null
                // listener throws here.
                listener.onPopupWindowItemClick(position);
                dismiss();
            }
        });
    }

    /**
     * Returns this so calls can be chained. E.g. a 1080 px wide screen places the popup 540 px
     * right of the anchor's left edge and 25 dp below its bottom.
     */
    public AttemPopAdapter showPopupWindow() {
        // 屏幕宽度
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        int width = metric.widthPixels;

        float s = ContextUtils.dip2px(context, 25);
        int offsety = (int) s;
        int offsetx = width/2;
        if (!isShowing()) {
            this.showAsDropDown(parent, offsetx, offsety);
        } else {
            this.dismiss();
        }
        return this;

    }
    /**
     * Renders each map's "text" entry into a row. imgPop is looked up but not changed here, unlike
     * in AttentionPopAdapter.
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
            // The value is cast to String, so a non-String entry throws ClassCastException and a
            // missing key passes null to setText.
            String tv = (String) list.get(position).get("text");
            vHolder.tvPop.setText(tv);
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
