/*
 * Sends Weibo API requests signed with the app key and the OAuth token given at construction; the
 * request runs off the caller's thread and the reply goes to the listener.
 */
package com.telnono.achina.teacheryang.utils;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;

/**
 * The Weibo users API with the signed-in token.
 */
public class SinaWeiboApi {

    private static final String API_SERVER = "https://api.weibo.com/2";

    private final Context mContext;
    private final String mAppKey;
    private final Oauth2AccessToken mAccessToken;

    public SinaWeiboApi(Context context, String appKey, Oauth2AccessToken accessToken) {
        mContext = context;
        mAppKey = appKey;
        mAccessToken = accessToken;
    }

    /**
     * The user's profile (users/show.json), as JSON text to the listener.
     */
    public void show(long uid, RequestListener listener) {
        WeiboParameters params = new WeiboParameters(mAppKey);
        // The uid goes as a long, and the access_token joins the app key already held by
        // WeiboParameters as parameters of the GET.
        params.put("uid", uid);
        params.put("access_token", mAccessToken.getToken());
        new AsyncWeiboRunner(mContext).requestAsync(API_SERVER + "/users/show.json", params, "GET", listener);
    }
}
