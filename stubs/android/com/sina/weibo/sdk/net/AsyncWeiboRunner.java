// Stand-in for the Weibo SDK's AsyncWeiboRunner (com.sina.weibo.sdk.net), which is not served here.
// No network: it answers the users API requests the app makes (users/show) itself,
// later on the main thread, with the user of the uid parameter, made from that uid (its picture is
// served by the backend stand-in named by the api.base setting).
package com.sina.weibo.sdk.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AsyncWeiboRunner {
    private static final String[] PICTURES = {"blue", "green", "grey", "orange", "purple", "red"};

    public AsyncWeiboRunner(Context context) {
    }

    public void requestAsync(String url, WeiboParameters params, String httpMethod, final RequestListener listener) {
        String uid = params.mValues.get("uid");
        int n = uid.hashCode() & 0x7fffffff;
        final String user = "{\"id\":" + uid + ",\"idstr\":\"" + uid + "\",\"screen_name\":\"微博用户"
                + uid.substring(uid.length() - 6) + "\",\"profile_image_url\":\"" + System.getProperty("api.base", "")
                + "pic/" + PICTURES[n % PICTURES.length] + ".png\",\"gender\":\"" + (n % 2 == 0 ? "m" : "f") + "\"}";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(user);
            }
        });
    }
}
