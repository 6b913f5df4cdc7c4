// Stand-in for the old WeChat SDK's PayResp (com.tencent.mm.sdk.modelpay), which is not served
// here: the answer to a PayReq.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return 5;
    }
}
