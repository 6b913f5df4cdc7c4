// Stand-in for the old WeChat SDK's WXImageObject (com.tencent.mm.sdk.modelmsg), which is not
// served here: a shared picture.
package com.tencent.mm.sdk.modelmsg;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    public byte[] imageData;
}
