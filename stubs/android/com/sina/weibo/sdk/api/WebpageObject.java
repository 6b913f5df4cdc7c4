// Stand-in for the Weibo SDK's WebpageObject (com.sina.weibo.sdk.api), which is not served here: a
// shared link.
package com.sina.weibo.sdk.api;

public class WebpageObject extends BaseMediaObject {
    public String defaultText;
}
