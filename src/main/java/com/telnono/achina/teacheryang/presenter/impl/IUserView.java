/*
 * Groups a View with a UserInfoBean setter and a no-argument setAmend hook, and a Presenter with
 * three entry points, where getData and getAmend take Object maps and getAmendPic takes OkHttp
 * RequestBody values.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.UserInfoBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface IUserView extends IBaseView {

    interface View extends IBaseView {
        void setData(UserInfoBean userInfoBean);

        void setAmend();
    }

    interface Presenter<T> extends IBaseView {
        void getData(Map<String, Object> params);

        void getAmend(Map<String, Object> params);

        void getAmendPic(Map<String, RequestBody> params);
    }

}
