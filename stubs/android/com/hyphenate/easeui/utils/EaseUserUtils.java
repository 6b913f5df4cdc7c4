// Stand-in for EaseUI's EaseUserUtils (com.hyphenate.easeui.utils), which is not served here; it
// is the class the app's own empty view.activity.easeui.utils.EaseUserUtils names.
package com.hyphenate.easeui.utils;

public class EaseUserUtils extends com.telnono.achina.teacheryang.view.activity.easeui.utils.EaseUserUtils {

    /**
     * Looks up the user's profile. The in-process IM keeps no profiles (ChatActivity gets the
     * names and pictures from the backend) and the app discards the result, so there is nothing
     * to look up.
     */
    public static void getUserInfo(String username) {
    }
}
