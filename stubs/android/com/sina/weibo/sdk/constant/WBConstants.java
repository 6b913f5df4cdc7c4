// Stand-in for the Weibo SDK's WBConstants (com.sina.weibo.sdk.constant), which is not served
// here: the codes of a share answer.
package com.sina.weibo.sdk.constant;

public class WBConstants {

    public interface ErrorCode {
        int ERR_OK = 0;
        int ERR_CANCEL = 1;
        int ERR_FAIL = 2;
    }
}
