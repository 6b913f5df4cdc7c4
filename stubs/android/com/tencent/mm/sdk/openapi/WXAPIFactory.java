// Stand-in for the old WeChat SDK's WXAPIFactory (com.tencent.mm.sdk.openapi), which is not served
// here: makes the IWXAPI stand-in. The client counts as installed and its user approves: sign-in
// answers a code for the OAuth calls, a share answers ERR_OK, a pay answers cancelled unless a test
// has set paid. The answer starts <package>.wxapi.WXEntryActivity (a pay: WXPayEntryActivity), as
// the client does.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.UUID;

public class WXAPIFactory {

    /** Billing stand-in: a pay is answered cancelled; only test code may set this to answer paid. */
    public static boolean paid = false;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApi(context.getApplicationContext(), appId);
    }

    static class WXApi implements IWXAPI {
        final Context mContext;
        String mAppId;

        WXApi(Context context, String appId) {
            mContext = context;
            mAppId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            mAppId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            int errCode = req.getType() == 5 && !paid ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK;
            String entry = req.getType() == 5 ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity";
            Intent answer = new Intent()
                    .setClassName(mContext, mContext.getPackageName() + entry)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("wx_type", req.getType())
                    .putExtra("wx_errCode", errCode);
            if (req instanceof SendAuth.Req) {
                // The account signed in on this device: the same code, so the same user, each time.
                String account = mAppId + "|" + ((SendAuth.Req) req).scope;
                answer.putExtra("wx_code", UUID.nameUUIDFromBytes(account.getBytes()).toString().replace("-", ""));
            }
            mContext.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            BaseResp resp;
            switch (intent.getIntExtra("wx_type", 0)) {
                case 1:
                    resp = new SendAuth.Resp();
                    ((SendAuth.Resp) resp).code = intent.getStringExtra("wx_code");
                    break;
                case 2:
                    resp = new SendMessageToWX.Resp();
                    break;
                case 5:
                    resp = new PayResp();
                    break;
                default:
                    return false;
            }
            resp.errCode = intent.getIntExtra("wx_errCode", BaseResp.ErrCode.ERR_SENT_FAILED);
            handler.onResp(resp);
            return true;
        }
    }
}
