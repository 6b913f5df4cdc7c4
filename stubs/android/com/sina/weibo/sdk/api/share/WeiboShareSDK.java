// Stand-in for the Weibo SDK's WeiboShareSDK (com.sina.weibo.sdk.api.share), which is not served
// here: makes the IWeiboShareAPI stand-in.
package com.sina.weibo.sdk.api.share;

import android.content.Context;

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
    }
}
