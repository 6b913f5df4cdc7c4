// Stand-in for the old WeChat SDK's BaseReq (com.tencent.mm.sdk.modelbase), which is not served
// here: a request the app hands to IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    /** The command: 1 sign-in, 2 share, 5 pay. */
    public abstract int getType();
}
