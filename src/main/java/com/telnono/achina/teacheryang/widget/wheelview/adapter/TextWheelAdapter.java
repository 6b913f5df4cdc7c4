/*
 * Wraps a list of CityBean places for a wheel and shows each place's city_name; setList swaps the
 * list and makes the wheel redraw.
 */
package com.telnono.achina.teacheryang.widget.wheelview.adapter;

import android.content.Context;

import com.telnono.achina.teacheryang.bean.CityBean;

import java.util.List;

/**
 * Places of the city picker, shown by name; a null list shows no items.
 */
public class TextWheelAdapter extends WheelViewAdapter {

    private List<CityBean> mList;

    public TextWheelAdapter(Context context, List<CityBean> list) {
        mList = list;
    }

    public void setList(List<CityBean> list) {
        mList = list;
        notifyDataChanged();
    }

    public CityBean getItemCityBean(int index) {
        return mList.get(index);
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty, so the wheel draws nothing and ignores setCurrentItem.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        return mList.get(index).getCity_name();
    }
}
