// Stand-in for the Weibo SDK's WeiboParameters (com.sina.weibo.sdk.net), which is not served here:
// the parameters of a Weibo API request.
package com.sina.weibo.sdk.net;

import java.util.HashMap;
import java.util.Map;

public class WeiboParameters {
    final Map<String, String> mValues = new HashMap<>();

    public WeiboParameters(String appKey) {
    }

    public void put(String key, String value) {
        mValues.put(key, value);
    }

    public void put(String key, long value) {
        mValues.put(key, String.valueOf(value));
    }
}
