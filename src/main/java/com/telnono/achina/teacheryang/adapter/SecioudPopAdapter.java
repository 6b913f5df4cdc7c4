/*
 * Builds a popup window that shows a list of text options under an anchor view and reports the
 * tapped position to a listener before closing. Each option's label comes from its map's "text"
 * entry. The option whose 1-based position equals the type passed to the constructor gets its icon
 * marked selected. showPopupWindow toggles the popup, opening it when hidden and dismissing it
 * when shown.
 */
package com.telnono.achina.teacheryang.adapter;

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

public class SecioudPopAdapter extends PopupWindow {
    private Context context;
    private List<Map<String, Object>> arraylist;
    /**
     * Index of the selected option, counting from 1; a value of 0 or one past the list size marks
     * no option.
     */
    private int mType;
    private ListView lv_pop;
    private View converview, parent;
    int parent_width;
    private OnPopupWindowItemClickListener listener;

    public SecioudPopAdapter(Context context,
                             List<Map<String, Object>> arraylist, View parent,
                             OnPopupWindowItemClickListener listener, int type) {
        this.arraylist = arraylist;
        this.listener = listener;
        this.parent = parent;
        this.context = context;
        this.mType = type;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        converview = inflater.inflate(R.layout.ppw_window_layout, null);
        lv_pop = (ListView) converview.findViewById(R.id.listview);
        lv_pop.setAdapter(new PopAdapter(context, this.arraylist));
        this.setContentView(converview);
        // The size is fixed at 180 by 130 dp, so the ListView scrolls when the options exceed that
        // height.
        this.setWidth(ContextUtils.dip2px(context, 180.f));
        this.setHeight(ContextUtils.dip2px(context, 130.f));
        // Focusable and outside-touchable, together with a non-null background drawable, let a
        // touch outside the popup or the back key dismiss it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        lv_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The listener runs first, then the popup closes. The position it receives is
                // 0-based, while mType counts from 1.
                listener.onPopupWindowItemClick(position);
                dismiss();
            }
        });

    }

    public SecioudPopAdapter showPopupWindow() {
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        int width = metric.widthPixels; // 屏幕宽度
        int offsety = ContextUtils.dip2px(context, 25.f);
        // On a 1080-pixel-wide screen the offset is 540 px, so the popup's left edge sits 540 px
        // right of the anchor's left edge and 25 dp below its bottom.
        int offsetx = width / 2;
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, offsetx, offsety);
        } else {
            this.dismiss();
        }
        // Returning this lets the caller chain calls on the popup.
        return this;

    }

    public interface OnPopupWindowItemClickListener {
        public abstract void onPopupWindowItemClick(int position);
    }

    /**
     * 弹窗列表适配器
     */
    public class PopAdapter extends BaseAdapter {
        private Context context;
        private List<Map<String, Object>> list;

        public PopAdapter(Context context, List<Map<String, Object>> list) {
            super();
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
            // A recycled row brings its holder in the view tag, so the findViewById lookups run
            // only once per row view.
            if (convertView == null) {
                vHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.ppw_item_layout, null);
                vHolder.tvPop = (TextView) convertView.findViewById(R.id.tvPop);
                vHolder.imgPop = (ImageView) convertView
                        .findViewById(R.id.imgPop);
                convertView.setTag(vHolder);
            } else {
                vHolder = (ViewHolder) convertView.getTag();
            }
            // The cast fails if the "text" value is not a String.
            String tv = (String) list.get(position).get("text");
            vHolder.tvPop.setText(tv);
            // With type 2, only position 1, the second row, gets a selected icon. Every other row
            // is explicitly reset because a recycled row keeps its old state.
            if (mType == position + 1) {
                vHolder.imgPop.setSelected(true);
            } else {
                vHolder.imgPop.setSelected(false);
            }
            return convertView;

        }

        class ViewHolder {
            TextView tvPop;
            ImageView imgPop;

        }

    }
}
