/*
 * Login screen that signs the user in either by phone and password or by a third-party account,
 * both through the injected LoginPresenter. A button click validates the inputs and builds a
 * parameter map for the presenter. The presenter answers through setData, which stores the token
 * and user data, logs into the chat service, broadcasts refresh events and closes the screen. The
 * last phone number entered is saved in preferences and pre-filled the next time.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.imagepicker.klog.KLog;
import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.LoginBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMainComponent;
import com.telnono.achina.teacheryang.presenter.LoginPresenter;
import com.telnono.achina.teacheryang.presenter.impl.ILoginView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.SharedPreferencesUtils;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.widget.CustomEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginActivity extends PartyActivity implements ILoginView.View {
    /**
     * Rebuilt on every valid login tap, so earlier values never carry over.
     */
    private HashMap<String, Object> mParams;
    @Bind(R.id.et_phone)
    CustomEditText etPhone;
    @Bind(R.id.et_passwrod)
    CustomEditText etPasswrod;

    /**
     * Null until setupActivityComponent has run the Dagger injection.
     */
    @Inject
    LoginPresenter mPresenter;

    //  参数校验
    private boolean isParams(String name, String pw) {
        // The phone is checked first, so when both fields are empty only the phone-empty toast is
        // shown.
        boolean valid = false;
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("账号不能为空");
        } else if (TextUtils.isEmpty(pw)) {
            ToastUtils.showToast("密码不能为空");
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "登录", C.Int.SYS_INDEX_ZERO);
        // Pre-fills the phone field with the value saved under "number" by the last valid login
        // attempt, or empty text the first time.
        etPhone.setText(SharedPreferencesUtils.getString(LoginActivity.this, "number", ""));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_login;
    }

    // 设置activity 的 Component
    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // inject must run before the return, or mPresenter would still be null when the base class
        // receives it.
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
        return mPresenter;
    }

    @Override
    protected void authSuccess(String openid, String nickName, String pic, String gender) {
        // Called with the third-party profile once authorization succeeds; the profile is sent
        // straight to the server login.
        ToastUtils.showToast("授权成功");
        signInWith(openid, nickName, pic, gender);
    }

    private void signInWith(String openid, String nickName, String pic, String gender) {
        // The login type comes from the inherited type field; openid is sent under the key
        // "unionid".
        Map<String, Object> map = new HashMap<>(6);
        map.put("type", type);
        map.put("unionid", openid);
        map.put("nickname", nickName);
        map.put("pic", pic);
        map.put("gender", gender);
        map.put("system", "android");
        mPresenter.getParty(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.bt_login)
    public void onClick() {
        // Both inputs are trimmed, so a password of only spaces counts as empty and is rejected.
        String mName = etPhone.getText().toString().trim();
        String mPw = etPasswrod.getText().toString().trim();

        if (isParams(mName, mPw)) {
            // The number is saved before the request is sent, so it is pre-filled next time even
            // if the login fails.
            SharedPreferencesUtils.saveString(LoginActivity.this, "number", mName);
            //  参数
            mParams = new HashMap<>();
            mParams.put("mobile", mName);
            mParams.put("password", mPw);
            mParams.put("system", "andriod");
            mPresenter.getData(mParams);
        }
    }

    @Override
    public void setData(LoginBean mBean) {
        // Runs after a successful login: the user id goes to analytics and the chat login first,
        // then the token is set before push setup starts.
        MobclickAgent.onProfileSignIn(mBean.getUser_id());
        //  环信登录
        easeLogin(mBean);
        PanApplication.getInstance().setToken(mBean.getToken());
        PanApplication.getInstance().initXG();

        // Three bus events tell other screens to reload with the new session.
        RxBus.getDefault().post(new RxBusData.RefreshEvent("登录"));
        RxBus.getDefault().post(new RxBusData.HomeEvent(""));
        RxBus.getDefault().post(new RxBusData.CalendarEvent("",""));
        // A null mobile is stored as an empty string, so readers of "mobile" never get null from
        // this save.
        SharedPreferencesUtils.saveString(LoginActivity.this, "mobile", mBean.getMobile() == null ? "" : mBean.getMobile());
        ToastUtils.showToast("登录成功");
        // finish runs right away; it does not wait for the chat login, whose callback may arrive
        // later.
        finish();
    }

    @Override
    public void setThirdData(LoginBean mBean) {

    }

    /**
     * Saves the user id, then logs into the chat service asynchronously with the user id as the
     * account and a fixed password.
     */
    private void easeLogin(final LoginBean mBean) {
        SharedPreferencesUtils.saveString(LoginActivity.this, "user_id", mBean.getUser_id());
        EMClient.getInstance().login(mBean.getUser_id(), "EASEMOB_PASSWORD_PLACEHOLDER", new EMCallBack() {
            @Override
            public void onSuccess() {
                // Groups and conversations are loaded from local storage only after the chat login
                // succeeds.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                KLog.i("登录聊天服务器成功！");
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                // A chat login failure is only logged; the app login has already finished and is
                // not undone.
                KLog.i("登录聊天服务器失败！" + "  code=" + code + "    ---message=" + message);
            }
        });
    }

    /**
     * bt_login reaches this method too but falls through the switch; its work is done in
     * onClick().
     */
    @OnClick({R.id.bt_login, R.id.tv_forget, R.id.bt_register, R.id.img_wx, R.id.img_qq, R.id.img_wb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget:
                startIntent(FindPassWordActivity.class);
                break;
            case R.id.bt_register:
                startIntent(RegisterActivity.class);
                break;
            case R.id.img_wx:
                WXLogin();
                break;
            case R.id.img_qq:
                QQLogin();
                break;
            case R.id.img_wb:
                WBLogin();
                break;
        }
    }
}
