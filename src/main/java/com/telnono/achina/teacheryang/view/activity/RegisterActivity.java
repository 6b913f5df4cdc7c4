/*
 * Registration screen where the user enters phone, password and SMS code, and the injected
 * RegisterPresenter performs the requests. Tapping tv_getcode sends the phone number through
 * getCode; setCode, the view callback for a sent code, starts a countdown that disables tvGetcode
 * and shows the seconds left. Tapping bt_register validates input with isParams and sends mobile,
 * password and code through getData; setData, the success callback, shows a toast and closes the
 * screen. Both requests share the single mParams map, so each put overwrites the previous value
 * under the same key.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMainComponent;
import com.telnono.achina.teacheryang.presenter.RegisterPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IRegisterView;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.widget.CustomEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements IRegisterView.View {

    @Bind(R.id.et_phone)
    CustomEditText etPhone;
    @Bind(R.id.et_passwrod)
    CustomEditText etPasswrod;
    @Bind(R.id.et_code)
    CustomEditText etCode;
    @Inject
    RegisterPresenter mPresenter;
    @Bind(R.id.tv_getcode)
    TextView tvGetcode;
    private HashMap<String, Object> mParams;
    private GroupCountDownTimer timer;

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "注册", C.Int.SYS_INDEX_ZERO);
        // Created here so it exists before any click handler writes into it.
        mParams = new HashMap<String, Object>();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls that would touch tvGetcode after the
        // screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Checks run in order and only the first failure is shown, e.g. a non-empty phone with
     * password abc1234 stops at the length check (7 below 8) even when the code is empty; callers
     * pass trimmed text, so spaces alone count as empty.
     */
    private boolean isParams(String name, String pw,String mCode) {
        boolean valid = false;

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("账号不能为空");
        } else if(TextUtils.isEmpty(pw)){
            ToastUtils.showToast("密码不能为空");
        }else if (pw.length() < 8) {
            ToastUtils.showToast("密码不能少于8位");
        }
        else if(TextUtils.isEmpty(mCode)){
            ToastUtils.showToast("请您填写验证码");
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    public void setData() {
        ToastUtils.showToast("注册成功，请登录");
        finish();
    }

    @Override
    public void setCode() {
        // Runs for 50 intervals of C.Int.ANIM_DURATION milliseconds, calling onTick once per
        // interval.
        timer = new GroupCountDownTimer(C.Int.ANIM_DURATION * 50, C.Int.ANIM_DURATION);
        timer.start();
    }


    @OnClick({R.id.bt_register, R.id.tv_getcode,R.id.img_wx, R.id.img_qq, R.id.img_wb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_register:
                String mName = etPhone.getText().toString().trim();
                String mPw = etPasswrod.getText().toString().trim();
                String mCode = etCode.getText().toString().trim();
                if (isParams(mName, mPw,mCode)) {
                    mParams.put("mobile", mName);
                    mParams.put("password", mPw);
                    mParams.put("code", mCode);
                    mPresenter.getData(mParams);
                }
                break;
            case R.id.tv_getcode:
                String mobile = etPhone.getText().toString().trim();
                // Only emptiness is checked here; the number's format is not validated before the
                // request.
                if (!TextUtils.isEmpty(mobile)) {
                    mParams.put("mobile", mobile);
                    mPresenter.getCode(mParams);
                } else {
                    ToastUtils.showToast("请输入手机号");
                }
                break;
        }
    }


    private void setCodeText(String time) {
        tvGetcode.setEnabled(false);
        SpannableString styledText = new SpannableString(time + "s后重新获取");
        // The style span covers only the leading digits, e.g. for 45s后重新获取 it spans characters 0
        // to 2.
        styledText.setSpan(new TextAppearanceSpan(this, R.style.text_code_style), 0, time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGetcode.setText(styledText, TextView.BufferType.SPANNABLE);
    }

    /**
     * 描述：倒计时器.
     */
    private class GroupCountDownTimer extends CountDownTimer {

        public GroupCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button disabled by setCodeText so a new code can be requested.
            tvGetcode.setEnabled(true);
            tvGetcode.setText("重新获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Formats the remaining milliseconds as the two-digit seconds field; the GMT zone
            // keeps the local offset from shifting it, e.g. 45300 ms becomes 45.
            SimpleDateFormat sdf = new SimpleDateFormat("ss", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
            Date date = new Date(millisUntilFinished);
            String time = sdf.format(date);
            setCodeText(time);
        }
    }
}
