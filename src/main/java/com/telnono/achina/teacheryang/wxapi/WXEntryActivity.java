package com.telnono.achina.teacheryang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.rxbus.RxBus;

/**
 * WeChat comes back here with its answer (sign-in, share; pay through WXPayEntryActivity); it goes
 * on through RxBus to PartyActivity, the share dialogs and PayBaseActivity.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PanApplication.getInstance().getWxAPI().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        PanApplication.getInstance().getWxAPI().handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        RxBus.getDefault().post(resp);
        finish();
    }
}
