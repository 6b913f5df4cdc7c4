// Stand-in for Hyphenate's EMCallBack (com.hyphenate), which is not served here: the result of a
// chat client call (EMClient login and logout).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
