// Stand-in for the Weibo SDK's WeiboMessage (com.sina.weibo.sdk.api), which is not served here: a
// message to share on Weibo.
package com.sina.weibo.sdk.api;

public class WeiboMessage {
    public BaseMediaObject mediaObject;
}
