// Stand-in for the old WeChat SDK's BaseResp (com.tencent.mm.sdk.modelbase), which is not served
// here: the answer that reaches the app's wxapi.WXEntryActivity.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    /** The command answered: 1 sign-in, 2 share, 5 pay. */
    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
    }
}
