// Stand-in for the Weibo SDK's Utility (com.sina.weibo.sdk.utils), which is not served here.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {

    /** A fresh unique id, 32 hex digits. */
    public static String generateGUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
