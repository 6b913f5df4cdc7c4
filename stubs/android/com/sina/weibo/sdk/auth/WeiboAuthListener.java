// Stand-in for the Weibo SDK's WeiboAuthListener (com.sina.weibo.sdk.auth), which is not served
// here: gets the answer of a sign-in (the bundle that Oauth2AccessToken.parseAccessToken reads).
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface WeiboAuthListener {
    void onComplete(Bundle values);

    void onWeiboException(WeiboException e);

    void onCancel();
}
