/*
 * Payment screen that shows the price and pays for the course from the intent, in one of three
 * ways, through PayPresenter. A tap builds token and id parameters and calls the matching
 * presenter method. The presenter answers through setData for Alipay and UnionPay or through
 * setWxData for WeChat, and each hands the answer to PayBaseActivity's client methods. Dagger
 * fills mPresenter in setupActivityComponent before it is returned.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.WXPayInfoBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerCourseComponent;
import com.telnono.achina.teacheryang.presenter.PayPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IPayView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Pays for a course ("id", price in "money"): asks the backend for an order in the chosen way and
 * hands it to that payment client. A paid order posts PayEvent, so the course page reloads.
 */
public class PayActivity extends PayBaseActivity implements IPayView.View {
    @Inject
    PayPresenter mPresenter;
    @Bind(R.id.tv_money)
    TextView tvMoney;

    //setData serves Alipay and UnionPay alike, so the chosen way is kept here
    private int mWay;

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "支付", C.Int.SYS_INDEX_ZERO);
        tvMoney.setText("¥" + getIntent().getStringExtra("money"));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injection has to run before the return, or a null presenter would be handed back to the
        // base class.
        DaggerCourseComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

    @OnClick({R.id.tv_alipay, R.id.tv_wxpay, R.id.tv_unionpay})
    public void onClick(View view) {
        // The id is stored before the request so that the later callback knows which client to
        // use; a second tap on another way overwrites it.
        mWay = view.getId();
        Map<String, Object> params = new HashMap<>();
        // The token comes from the application singleton, and id is the course id passed in by the
        // screen that opened this one.
        params.put("token", PanApplication.getInstance().getToken());
        params.put("id", getIntent().getStringExtra("id"));
        switch (view.getId()) {
            case R.id.tv_alipay:
                mPresenter.getAlipay(params);
                break;
            case R.id.tv_wxpay:
                mPresenter.getWxpay(params);
                break;
            case R.id.tv_unionpay:
                mPresenter.getUnionpay(params);
                break;
        }
    }

    @Override
    public void setData(Object object) {
        // Anything other than Alipay goes to UnionPay, because WeChat answers through setWxData
        // instead; the object must be a String, or the cast fails.
        if (mWay == R.id.tv_alipay) {
            alipay((String) object);
        } else {
            unPay(this, (String) object);
        }
    }

    @Override
    public void setWxData(WXPayInfoBean wxPayInfoBean) {
        wxPay(wxPayInfoBean);
    }

    @Override
    protected void paySuccess() {
        ToastUtils.showToast("支付成功");
        // The event goes out before finish, so subscribers receive it even though this screen then
        // closes.
        RxBus.getDefault().post(new RxBusData.PayEvent("支付成功"));
        finish();
    }
}
