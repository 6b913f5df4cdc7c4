// Stand-in for the Weibo SDK's RequestListener (com.sina.weibo.sdk.net), which is not served here:
// gets the JSON text of a Weibo API request.
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

public interface RequestListener {
    void onComplete(String response);

    void onWeiboException(WeiboException e);
}
