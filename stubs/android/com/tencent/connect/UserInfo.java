// Stand-in for the QQ open SDK's UserInfo (com.tencent.connect), which is not served here:
// getUserInfo answers the profile of the token's openid, made from the openid (its picture is
// served by the backend stand-in named by the api.base setting).
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private static final String[] PICTURES = {"blue", "green", "grey", "orange", "purple", "red"};
    private final QQToken mToken;

    public UserInfo(Context context, QQToken token) {
        mToken = token;
    }

    public void getUserInfo(IUiListener listener) {
        String openId = mToken.getOpenId();
        int n = openId.hashCode() & 0x7fffffff;
        String picture = System.getProperty("api.base", "") + "pic/" + PICTURES[n % PICTURES.length] + ".png";
        try {
            listener.onComplete(new JSONObject()
                    .put("ret", 0)
                    .put("msg", "")
                    .put("nickname", "QQ用户" + openId.substring(0, 6))
                    .put("gender", n % 2 == 0 ? "男" : "女")
                    .put("figureurl_qq_1", picture)
                    .put("figureurl_qq_2", picture));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
