// Stand-in for the Weibo SDK's BaseResponse (com.sina.weibo.sdk.api.share), which is not served
// here: the answer to a share (WBConstants.ErrorCode).
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    public int errCode;
}
