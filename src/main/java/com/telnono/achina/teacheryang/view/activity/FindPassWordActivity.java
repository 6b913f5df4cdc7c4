/*
 * Password-recovery screen where the user enters a phone number, a verification code and the new
 * password twice. Tapping tv_getcode sends the trimmed phone number to the presenter's getCode.
 * Tapping bt_find_psw runs all four inputs through isParams and sends them to getData only if they
 * pass. The presenter answers through setCode, which starts a countdown that keeps tv_getcode
 * disabled and relabelled until it finishes, and through setData, which toasts success and closes
 * the screen. Dagger injects the presenter in setupActivityComponent, and ButterKnife fills the
 * view fields and click wiring.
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
import com.telnono.achina.teacheryang.presenter.FindPswPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IFindPswView;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.widget.CustomEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 找回密码
 */

public class FindPassWordActivity extends BaseActivity implements IFindPswView.View {
    /**
     * Filled by the injector in setupActivityComponent, which then returns this same instance as
     * the screen's presenter.
     */
    @Inject FindPswPresenter mPresenter;
    @Bind(R.id.et_phone) CustomEditText etPhone;
    @Bind(R.id.et_passwrod) CustomEditText etPasswrod;
    @Bind(R.id.et_code) CustomEditText etCode;
    @Bind(R.id.et_again_passwrod) CustomEditText etAgainPasswrod;
    @Bind(R.id.tv_getcode) TextView tvGetcode;
    private Subscription rxSubscription;
    /**
     * Holds the latest reset request and is replaced with a new map on each submit that passes
     * validation.
     */
    private HashMap<String, Object> mParams;

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "找回密码", C.Int.SYS_INDEX_ZERO);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_find_password;
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // inject must run before the return, otherwise mPresenter would still be null when it is
        // handed back.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

    @OnClick({R.id.tv_getcode, R.id.bt_register, R.id.bt_find_psw, R.id.img_wx, R.id.img_qq, R.id.img_wb})
    public void onClick(View view) {
        // Only tv_getcode and bt_find_psw act here; bt_register and the three image views reach
        // default and do nothing.
        switch (view.getId()) {
            case R.id.tv_getcode:
                //获取验证码
                String phone = etPhone.getText().toString().trim();
                // Whitespace-only input trims to empty and is rejected here without calling the
                // presenter.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                } else {
                    Map<String, Object> map = new HashMap<>(C.Int.SYS_INDEX_ONE);
                    map.put("mobile", phone);
                    mPresenter.getCode(map);
                }
                break;
            case R.id.bt_find_psw:
                //修改密码
                String mName = etPhone.getText().toString().trim();
                String mPw = etPasswrod.getText().toString().trim();
                String mAgainPasswrod = etAgainPasswrod.getText().toString().trim();
                String mCode = etCode.getText().toString().trim();
                // Nothing is sent unless every check in isParams passes; a failure only shows a
                // toast.
                if (isParams(mName, mPw, mAgainPasswrod, mCode)) {
                    mParams = new HashMap<>();
                    mParams.put("mobile", mName);
                    mParams.put("password", mPw);
                    mParams.put("againpwd", mAgainPasswrod);
                    mParams.put("code", mCode);
                    mPresenter.getData(mParams);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order (account, code, password presence, length, match) and stop at
     * the first failure, so at most one toast appears. For example, a filled phone, an empty code
     * and the password "abc" give "验证码不能为空" and false, even though the password is also too short.
     */
    private boolean isParams(String name, String pw, String mAgainPasswrod, String mCode) {
        boolean isFlag = false;
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("账号不能为空");
        } else {
            if (TextUtils.isEmpty(mCode)) {
                ToastUtils.showToast("验证码不能为空");
            } else {
                if (TextUtils.isEmpty(pw)) {
                    ToastUtils.showToast("密码不能为空");
                } else {
                    // The length is counted after trimming, so 7 characters fail and 8 pass.
                    if (pw.length() < 8) {
                        ToastUtils.showToast("密码不能少于8位");
                    } else {
                        // Compares the trimmed password with the trimmed confirmation as an exact,
                        // case-sensitive match.
                        if (!pw.equals(mAgainPasswrod)) {
                            ToastUtils.showToast("两次密码输入不一样");
                        } else {
                            isFlag = true;
                        }
                    }
                }
            }
        }
        return isFlag;
    }

    @Override
    public void setData() {
        ToastUtils.showToast("找回成功，请登录");
        finish();
    }

    @Override
    public void setCode() {
        //重新获取验证码的倒计时
        GroupCountDownTimer timer = new GroupCountDownTimer(5 * 10 * C.Int.ANIM_DURATION, C.Int.ANIM_DURATION);
        timer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * onTick runs once per interval while time remains, and onFinish runs once at the end.
     */
    private class GroupCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive {@link #onTick(long)} callbacks.
         */
        public GroupCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish() {
            //倒计时结束后恢复为原来的状态
            tvGetcode.setEnabled(true);
            tvGetcode.setText("重新获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //显示剩余秒数
            SimpleDateFormat sdf = new SimpleDateFormat("ss", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
            Date date = new Date(millisUntilFinished);
            String time = sdf.format(date);
            setCodeText(time);
        }
    }

    private void setCodeText(String time) {
        //设置倒计时时间后将按钮设为不可用状态，time，该方法供onTick调用
        tvGetcode.setEnabled(false);
        // For example, time "42" gives "42s后重新获取".
        String msg = time + "s后重新获取";
        SpannableString styledText = new SpannableString(msg);
        // The span covers only the digits, from 0 to time.length(), styled by text_code_style; the
        // suffix keeps the default look.
        styledText.setSpan(new TextAppearanceSpan(this, R.style.text_code_style), 0, time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGetcode.setText(styledText, TextView.BufferType.SPANNABLE);
    }
}
