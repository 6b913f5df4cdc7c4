// Stand-in for the Weibo SDK's ImageObject (com.sina.weibo.sdk.api), which is not served here: a
// shared picture.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject extends BaseMediaObject {
    public byte[] imageData;

    public void setImageObject(Bitmap bitmap) {
        imageData = bytes(bitmap);
    }
}
