// Stand-in for the Weibo SDK's BaseRequest (com.sina.weibo.sdk.api.share), which is not served
// here: a request the app hands to IWeiboShareAPI.sendRequest.
package com.sina.weibo.sdk.api.share;

public abstract class BaseRequest {
    public String transaction;
}
