// Stand-in for the old WeChat SDK's IWXAPI (com.tencent.mm.sdk.openapi), which is not served here.
// The client counts as installed and each request is answered (WXAPIFactory), the answer arriving
// at the app's wxapi.WXEntryActivity (a pay's at WXPayEntryActivity), which hands its intent back
// to handleIntent.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
