// Stand-in for the QQ open SDK's QQToken (com.tencent.connect.auth), which is not served here: the
// signed-in QQ user's openid and access token.
package com.tencent.connect.auth;

public class QQToken {
    private String mAccessToken;
    private String mOpenId;

    public void setAccessToken(String accessToken, String expiresIn) {
        mAccessToken = accessToken;
    }

    public void setOpenId(String openId) {
        mOpenId = openId;
    }

    public String getOpenId() {
        return mOpenId;
    }
}
