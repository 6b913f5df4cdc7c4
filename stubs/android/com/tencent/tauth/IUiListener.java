// Stand-in for the QQ open SDK's IUiListener (com.tencent.tauth), which is not served here: gets
// the answer of a QQ request (a JSONObject).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
