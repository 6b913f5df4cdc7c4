// Stand-in for the Weibo SDK's SendMessageToWeiboRequest (com.sina.weibo.sdk.api.share), which is
// not served here: the share request.
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMessage;

public class SendMessageToWeiboRequest extends BaseRequest {
    public WeiboMessage message;
}
