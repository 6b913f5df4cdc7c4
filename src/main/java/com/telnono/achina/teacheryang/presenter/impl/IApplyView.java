/*
 * Groups a View with a no-argument setData and a Presenter whose getData takes a string-keyed map
 * of OkHttp RequestBody values instead of plain objects.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface IApplyView extends IBaseView {
    interface View extends IBaseView {
        void setData();
    }

    interface Presenter<T> extends IBaseView {
        void getData(Map<String, RequestBody> map);
    }
}
