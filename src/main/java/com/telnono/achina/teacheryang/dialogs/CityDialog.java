/*
 * Shows a bottom-anchored dialog with three linked wheels for picking a province, a city within it
 * and an area within that city, and reports the confirmed CityBean triple through ICheckedCity.
 * initCity reads the area.json asset into a province list plus two maps keyed by parent id,
 * initEvents builds the wheels from them, and changedListener refills the city and area adapters
 * whenever the province or city wheel moves. builder() must run before setCancelable,
 * setCanceledOnTouchOutside or show, since it creates the Dialog those calls use; dissmiss alone
 * tolerates a missing dialog.
 */
package com.telnono.achina.teacheryang.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.bean.CityBean;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.widget.wheelview.CityUtils;
import com.telnono.achina.teacheryang.widget.wheelview.JSONParser;
import com.telnono.achina.teacheryang.widget.wheelview.OnWheelChangedListener;
import com.telnono.achina.teacheryang.widget.wheelview.OnWheelScrollListener;
import com.telnono.achina.teacheryang.widget.wheelview.WheelView;
import com.telnono.achina.teacheryang.widget.wheelview.adapter.TextWheelAdapter;

import java.util.HashMap;
import java.util.List;

public class CityDialog {

    private Context context;
    private Dialog dialog;
    private WheelView province;
    private WheelView city;
    private WheelView area;
    private TextWheelAdapter province_adapter;
    private TextWheelAdapter city_adapter;
    private TextWheelAdapter area_adapter;

    private List<CityBean> province_list;
    /**
     * Cities keyed by the id of their province; area_map below does the same for areas keyed by
     * city id.
     */
    private HashMap<String, List<CityBean>> city_map;
    /**
     * Cities of the currently selected province; changedListener reads it to find the area list
     * for the selected city.
     */
    private List<CityBean> city_list;
    private HashMap<String, List<CityBean>> area_map;

    /**
     * Both callbacks are empty, so attaching this listener has no effect on the wheels.
     */
    private OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {


        }
    };

    private OnWheelChangedListener changedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Runs for both the province and the city wheel, so the city list is rebuilt from the
            // selected province even when only the city moved, and the area list is then derived
            // from it.
            city_list = city_map.get(province_list.get(province.getCurrentItem()).getId());
            city_adapter.setList(city_list);
            // The area lookup uses the city wheel's index before it is reset below; if the lookup
            // throws, for instance when that index lies past the end of the new city list, the
            // exception is printed and the area adapter is left as it was.
            try {
                area_adapter.setList(area_map.get(city_list.get(city.getCurrentItem()).getId()));
            }catch (Exception e){
                e.printStackTrace();
            }

            // Only the wheels that depend on the one that moved are reset: a city change keeps the
            // province, and the area wheel has no changing listener at all.
            switch (wheel.getId()) {
                // Reset the dependent wheels to their first item
                case R.id.province:
                    city.setCurrentItem(0);
                    area.setCurrentItem(0);
                    break;
                case R.id.city:
                    area.setCurrentItem(0);
                    break;
            }
        }
    };
    private ICheckedCity checkedCity;

    public CityDialog(Context context,ICheckedCity checkedCity) {
        this.context = context;
        this.checkedCity = checkedCity;
    }

    /**
     * Creates the Dialog, builds the wheels and wires both buttons; returns this so the setters
     * and show() can be chained after it.
     */
    public CityDialog builder() {
        // 获取Dialog布局
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_user_city, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(ContextUtils.getSreenWidth(PanApplication.getInstance()));
        initEvents(view);
        // 设置Dialog布局
        dialog.setContentView(view);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Every back-key event is consumed so the dialog's default back handling does not
                // run, but only the first ACTION_DOWN, not its repeats or the ACTION_UP, dismisses
                // it.
                boolean handled = false;
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    handled = true;
                    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                        dialog.dismiss();
                    }
                }
                return handled;
            }
        });

        Window dialogWindow = dialog.getWindow();
        //显示位置为底部
        dialogWindow.setGravity(Gravity.BOTTOM|Gravity.LEFT);

        // With bottom-left gravity, zero offsets put the window flush in the corner, and with the
        // screen-width minimum width set above it spans the bottom edge.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        // img_wrong only dismisses; img_right reports the selection first.
        view.findViewById(R.id.img_wrong).setOnClickListener(new CancelListener());
        view.findViewById(R.id.img_right).setOnClickListener(new CancelRightListener());
        return this;
    }

    
    public CityDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public CityDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dissmiss() {
        if (dialog != null) dialog.dismiss();
    }

    private void initEvents(View view) {
        // Must run first, because every adapter below reads the list and maps it fills.
        initCity();
        province = (WheelView) view.findViewById(R.id.province);
        province_adapter = new TextWheelAdapter(context, province_list);
        province.setViewAdapter(province_adapter);
        province.addScrollingListener(scrollListener);
        province.addChangingListener(changedListener);
        province.setVisibleItems(7);
        province.setCurrentItem(0);

        city = (WheelView) view.findViewById(R.id.city);
        // The province wheel starts at index 0, so the city and area wheels start on the first
        // province's first city; an empty province list throws here.
        city_adapter = new TextWheelAdapter(context, city_map.get(province_list.get(0).getId()));
        city.setViewAdapter(city_adapter);
        city.addScrollingListener(scrollListener);
        city.addChangingListener(changedListener);
        city.setVisibleItems(7);
        city.setCurrentItem(0);

        // Kept in step with the city adapter's list so changedListener and the area lookup below
        // read the same cities.
        city_list = city_map.get(province_list.get(0).getId());

        area = (WheelView) view.findViewById(R.id.area);
        area_adapter = new TextWheelAdapter(context, area_map.get(city_list.get(0).getId()));
        area.setViewAdapter(area_adapter);
        // The area wheel gets no changing listener because no other wheel depends on it; its value
        // is only read when the confirm button is tapped.
        area.addScrollingListener(scrollListener);
        area.setVisibleItems(7);
        area.setCurrentItem(0);

    }

    private void initCity(){
        JSONParser parser = new JSONParser();
        // The asset is read once into a string and parsed three times, once per level under that
        // level's key.
        String area_str = CityUtils.readAssets(context,"area.json");
        province_list = parser.getJSONParserResult(area_str,"province");
        city_map = parser.getJSONParserResultArray(area_str,"city");
        area_map = parser.getJSONParserResultArray(area_str,"area");
    }

    /**
     * Callback that receives the confirmed province, city and area beans.
     */
    public interface ICheckedCity{
        void checkedCity(CityBean province,CityBean city,CityBean area);
    }

    private class CancelRightListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Reads each wheel's current item through its adapter at tap time, then dismisses;
            // checkedCity is called without a null check, so the constructor must receive a
            // listener.
            checkedCity.checkedCity(province_adapter.getItemCityBean(province.getCurrentItem())
                                    ,city_adapter.getItemCityBean(city.getCurrentItem())
                                    ,area_adapter.getItemCityBean(area.getCurrentItem()));
            dissmiss();
        }
    }

    private class CancelListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            dissmiss();
        }
    }
}
