// Stand-in for the Weibo SDK's IWeiboShareAPI (com.sina.weibo.sdk.api.share), which is not served
// here. Only what PanApplication calls so far; the share members come with the share issue.
package com.sina.weibo.sdk.api.share;

public interface IWeiboShareAPI {
    boolean registerApp();
}
