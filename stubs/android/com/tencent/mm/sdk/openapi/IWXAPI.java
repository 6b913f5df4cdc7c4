// Stand-in for the old WeChat SDK's IWXAPI (com.tencent.mm.sdk.openapi), which is not served here.
// Only what PanApplication calls so far; the sign-in, share and pay members come with that issue.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);
}
