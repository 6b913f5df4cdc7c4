// Stand-in for the QQ open SDK's Tencent (com.tencent.tauth), which is not served here. Only the
// factory PanApplication calls so far; the sign-in and share members come with that issue.
package com.tencent.tauth;

import android.content.Context;

public class Tencent {
    private final String mAppId;
    private final Context mContext;

    private Tencent(String appId, Context context) {
        mAppId = appId;
        mContext = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context.getApplicationContext());
    }
}
