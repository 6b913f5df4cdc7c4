// Stand-in for the QQ open SDK's Tencent (com.tencent.tauth), which is not served here. The QQ user
// approves each request: login and the shares start the QQ client for a result (its intent already
// holds the approving answer), and Tencent.handleResultData, given that result in
// onActivityResult, hands the answer to the listener's onComplete.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    private final String mAppId;
    private final Context mContext;
    private final QQToken mToken;

    private Tencent(String appId, Context context) {
        mAppId = appId;
        mContext = context;
        mToken = new QQToken();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context.getApplicationContext());
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        // The QQ account signed in on this device: the same openid each time, its token from it.
        String openId = hex("qq|" + mAppId);
        String answer = "{\"ret\":0,\"openid\":\"" + openId + "\",\"access_token\":\""
                + hex("token|" + openId + "|" + scope) + "\",\"expires_in\":7776000}";
        activity.startActivityForResult(client("com.tencent.tauth.action.LOGIN", answer), 11101);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        activity.startActivityForResult(client("com.tencent.tauth.action.SHARE_TO_QQ", "{\"ret\":0}").putExtras(params), 10103);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        activity.startActivityForResult(client("com.tencent.tauth.action.SHARE_TO_QZONE", "{\"ret\":0}").putExtras(params), 10104);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        mToken.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        mToken.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return mToken;
    }

    /** Answers the listener when the result is the QQ client's; false for any other result. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        String answer = data == null ? null : data.getStringExtra("key_response");
        if (answer == null) {
            return false;
        }
        try {
            listener.onComplete(new JSONObject(answer));
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    private static Intent client(String action, String answer) {
        return new Intent(action).setPackage("com.tencent.mobileqq").putExtra("key_response", answer);
    }

    private static String hex(String text) {
        return UUID.nameUUIDFromBytes(text.getBytes()).toString().replace("-", "").toUpperCase();
    }
}
