// Stand-in for the QQ open SDK's QzoneShare (com.tencent.connect.share), which is not served here:
// the keys of a share-to-Qzone request bundle.
package com.tencent.connect.share;

import android.content.Context;

import com.tencent.connect.auth.QQToken;

public class QzoneShare {
    public static final String SHARE_TO_QZONE_KEY_TYPE = "req_type";
    public static final int SHARE_TO_QZONE_TYPE_IMAGE_TEXT = 1;
    public static final String SHARE_TO_QQ_TITLE = QQShare.SHARE_TO_QQ_TITLE;
    public static final String SHARE_TO_QQ_IMAGE_URL = QQShare.SHARE_TO_QQ_IMAGE_URL;
    public static final String SHARE_TO_QQ_EXT_INT = QQShare.SHARE_TO_QQ_EXT_INT;
    public static final int SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN = QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN;

    public QzoneShare(Context context, QQToken token) {
    }
}
