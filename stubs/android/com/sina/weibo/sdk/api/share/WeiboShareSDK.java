// Stand-in for the Weibo SDK's WeiboShareSDK (com.sina.weibo.sdk.api.share), which is not served
// here: makes the IWeiboShareAPI stand-in. A share is answered ERR_OK by starting the sending
// activity again (single top, so it reaches onNewIntent) with the answer in the intent.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.constant.WBConstants;

public class WeiboShareSDK {

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new WeiboShareAPI(context.getApplicationContext(), appKey);
    }

    static class WeiboShareAPI implements IWeiboShareAPI {
        final Context mContext;
        final String mAppKey;
        boolean mRegistered;

        WeiboShareAPI(Context context, String appKey) {
            mContext = context;
            mAppKey = appKey;
        }

        @Override
        public boolean registerApp() {
            mRegistered = true;
            return true;
        }

        @Override
        public boolean isWeiboAppInstalled() {
            return true;
        }

        @Override
        public boolean isWeiboAppSupportAPI() {
            return true;
        }

        @Override
        public boolean sendRequest(Activity activity, BaseRequest request) {
            activity.startActivity(new Intent("com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY")
                    .setClass(activity, activity.getClass())
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("wb_errCode", WBConstants.ErrorCode.ERR_OK));
            return true;
        }

        @Override
        public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
            if (intent == null || !intent.hasExtra("wb_errCode")) {
                return false;
            }
            BaseResponse response = new BaseResponse();
            response.errCode = intent.getIntExtra("wb_errCode", WBConstants.ErrorCode.ERR_FAIL);
            handler.onResponse(response);
            return true;
        }
    }
}
