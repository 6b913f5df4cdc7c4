package com.telnono.achina.teacheryang.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Weibo user of users/show.json. gender is "m", "f" or "n".
 */
public class WBUserInfoBean {

    public String idstr;
    public String screen_name;
    public String profile_image_url;
    public String gender;

    /**
     * Returns null when the text is not a JSON object.
     */
    public static WBUserInfoBean parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            WBUserInfoBean user = new WBUserInfoBean();
            user.idstr = object.optString("idstr");
            user.screen_name = object.optString("screen_name");
            user.profile_image_url = object.optString("profile_image_url");
            user.gender = object.optString("gender");
            return user;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "WBUserInfoBean{idstr='" + idstr + "', screen_name='" + screen_name
                + "', profile_image_url='" + profile_image_url + "', gender='" + gender + "'}";
    }
}
