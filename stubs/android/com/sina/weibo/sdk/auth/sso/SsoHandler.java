// Stand-in for the Weibo SDK's SsoHandler (com.sina.weibo.sdk.auth.sso), which is not served here.
// authorize starts the Weibo client for a result; its user approves, so the started intent already
// holds the answer (uid, access_token, expires_in). authorizeCallBack, given that result in
// onActivityResult, hands it to the listener.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.UUID;

public class SsoHandler {
    private static final int REQUEST_CODE = 32973;
    private final Activity mActivity;
    private final AuthInfo mAuthInfo;
    private WeiboAuthListener mListener;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        mActivity = activity;
        mAuthInfo = authInfo;
    }

    public void authorize(WeiboAuthListener listener) {
        mListener = listener;
        // The Weibo account signed in on this device: the same uid each time, its token from it.
        UUID account = UUID.nameUUIDFromBytes(("wb|" + mAuthInfo.getAppKey()).getBytes());
        String uid = String.valueOf(1000000000L + (account.getMostSignificantBits() & Long.MAX_VALUE) % 9000000000L);
        Intent client = new Intent("com.sina.weibo.action.SSO_AUTHORIZE").setPackage("com.sina.weibo")
                .putExtra("uid", uid)
                .putExtra("access_token", "2.00" + UUID.nameUUIDFromBytes(("token|" + uid + "|" + mAuthInfo.getScope()).getBytes()).toString().replace("-", ""))
                .putExtra("expires_in", "157679999");
        mActivity.startActivityForResult(client, REQUEST_CODE);
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            mListener.onComplete(data.getExtras());
        } else {
            mListener.onCancel();
        }
    }
}
