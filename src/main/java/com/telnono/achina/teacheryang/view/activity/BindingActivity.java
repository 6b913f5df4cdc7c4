/*
 * Screen that links a phone number to the logged-in account. Tapping get-code sends the entered
 * number to the injected presenter. The presenter's setCode callback then starts a countdown that
 * disables the button and shows the seconds left. The submit button checks that both fields are
 * filled and sends mobile, code and token. On success, setData saves the number to preferences,
 * broadcasts refresh, home and calendar events, and finishes. On destroy, if a token exists but no
 * number has been saved, an exit event is broadcast.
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
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMainComponent;
import com.telnono.achina.teacheryang.presenter.BindingPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IBindingView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.SharedPreferencesUtils;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.widget.CustomEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * 绑定手机
 */
public class BindingActivity extends BaseActivity implements IBindingView.View {
    @Inject
    BindingPresenter mPresenter;//P层
    @Bind(R.id.et_phone)
    CustomEditText etPhone;//手机号
    @Bind(R.id.et_code)
    CustomEditText etCode;//验证码
    @Bind(R.id.tv_getcode)
    TextView tvGetcode;//获取验证码
    /**
     * bindView creates this map. Each submit replaces it with a new map holding mobile, code and
     * token. Get-code adds mobile to whichever map is current, so after a submit the code request
     * also carries that map's code and token.
     */
    private HashMap<String, Object> mParams;//参数
    private GroupCountDownTimer timer;//验证码计时器

    @Override
    public void setData() {//绑定成功
        // The number is saved before finish, so onDestroy finds it and does not post the exit
        // event.
        SharedPreferencesUtils.saveString(this, "mobile", etPhone.getText().toString().trim());
        RxBus.getDefault().post(new RxBusData.RefreshEvent("登录"));
        RxBus.getDefault().post(new RxBusData.HomeEvent(""));
        RxBus.getDefault().post(new RxBusData.CalendarEvent("", ""));
        //提示绑定成功
        ToastUtils.showToast("绑定手机成功");
        finish();
    }

    @Override
    public void setCode() {
        // The countdown lasts fifty tick intervals of ANIM_DURATION each, and onTick runs once per
        // interval.
        timer = new GroupCountDownTimer(C.Int.ANIM_DURATION * 50, C.Int.ANIM_DURATION);
        timer.start();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_binding;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {//初始化部分小控件
        setTitleImg(R.drawable.but_xxb_left, "绑定手机", C.Int.SYS_INDEX_ZERO);
        mParams = new HashMap<>();

    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {//dagger2
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

    @OnClick(R.id.bt_login)
    public void onClick() {//提交绑定
        String mName = etPhone.getText().toString().trim();
        String mCode = etCode.getText().toString().trim();
        // isParams shows a toast for the first empty field it finds, and then nothing is sent.
        if (isParams(mName, mCode)) {
            mParams = new HashMap<>();
            mParams.put("mobile", mName);
            mParams.put("code", mCode);
            mParams.put("token", PanApplication.getInstance().getToken());
            mPresenter.getData(mParams);
        }
    }

    @OnClick({R.id.tv_getcode, R.id.bt_register, R.id.img_wx, R.id.img_qq, R.id.img_wb})
    public void onClick(View view) {//获取验证码
        switch (view.getId()) {
            case R.id.tv_getcode:
                String mobile = etPhone.getText().toString().trim();
                // An empty number triggers only a toast, so no code request is made.
                if (!TextUtils.isEmpty(mobile)) {
                    mParams.put("mobile", mobile);
                    mPresenter.getCode(mParams);
                } else {
                    ToastUtils.showToast("请输入手机号");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // timer stays null until a code has been requested. Cancelling it stops ticks from
        // updating tvGetcode after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        String mMobile = SharedPreferencesUtils.getString(this, "mobile", "");
        // Example: with token "t" and a saved mobile of "" (the default when nothing is stored),
        // the user is logged in but has not bound a number, so the exit event is posted.
        if (!TextUtils.isEmpty(PanApplication.getInstance().getToken()) && TextUtils.isEmpty(mMobile)) {
            RxBus.getDefault().post(new RxBusData.ExitEvent(""));
        }
    }

    /**
     * 判断参数
     */
    private boolean isParams(String mName, String mCode) {
        boolean isParams = false;
        if (TextUtils.isEmpty(mName)) {
            ToastUtils.showToast("账号不能为空");
        } else if (TextUtils.isEmpty(mCode)) {
            ToastUtils.showToast("验证码不能为空");
        } else {
            isParams = true;
        }
        return isParams;
    }

    /**
     * 获取验证码计时器
     */
    private class GroupCountDownTimer extends CountDownTimer {
        public GroupCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // This re-enables the button that setCodeText disabled and changes its label to a
            // request-again prompt.
            tvGetcode.setEnabled(true);
            tvGetcode.setText("重新获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // "ss" in a fixed GMT zone formats only the seconds field of the remaining
            // milliseconds. For example, 45300 becomes "45". The minutes are dropped, so 65000
            // would show "05".
            SimpleDateFormat sdf = new SimpleDateFormat("ss", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
            Date date = new Date(millisUntilFinished);
            String time = sdf.format(date);
            setCodeText(time);
        }
    }

    /**
     * 验证码样式
     *
     * @param time 时间
     */
    private void setCodeText(String time) {
        // The button stays disabled for every tick, so a new code cannot be requested until
        // onFinish runs.
        tvGetcode.setEnabled(false);
        SpannableString styledText = new SpannableString(time + "s后重新获取");
        // The style covers only the number. For "45s后重新获取" that is characters 0 to 2.
        // EXCLUSIVE_INCLUSIVE would also style text inserted at the span's end.
        styledText.setSpan(new TextAppearanceSpan(this, R.style.text_code_style), 0, time.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvGetcode.setText(styledText, TextView.BufferType.SPANNABLE);
    }
}
