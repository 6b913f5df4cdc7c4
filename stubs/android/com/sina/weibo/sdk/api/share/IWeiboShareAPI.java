// Stand-in for the Weibo SDK's IWeiboShareAPI (com.sina.weibo.sdk.api.share), which is not served
// here. The client counts as installed and new enough; its user approves each share, and the answer
// comes back to the sending activity as a new intent, which handleWeiboResponse reads.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

public interface IWeiboShareAPI {
    boolean registerApp();

    boolean isWeiboAppInstalled();

    boolean isWeiboAppSupportAPI();

    boolean sendRequest(Activity activity, BaseRequest request);

    boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler);
}
