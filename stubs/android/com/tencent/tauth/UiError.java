// Stand-in for the QQ open SDK's UiError (com.tencent.tauth), which is not served here. The QQ
// stand-in's user always approves, so none is ever made.
package com.tencent.tauth;

public class UiError {
}
