package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for WeChat's OAuth service (sns/oauth2/access_token, then sns/userinfo), which the app
 * calls itself at its wx.api.base setting. The code is the one the WeChat stand-in's sign-in answers;
 * the token is made from the code and the openid from the token, so the same code gives the same user.
 */
class WeChatOAuth {
    private static final String[] PICTURES = {"blue", "green", "grey", "orange", "purple", "red"};

    static Map<String, Object> answer(String path, Map<String, String> query, String baseUrl) {
        Map<String, Object> reply = new LinkedHashMap<>();
        String code = query.getOrDefault("code", "");
        String token = query.getOrDefault("access_token", "");
        if (path.endsWith("/oauth2/access_token") && code.length() >= 16) {
            reply.put("access_token", "AT" + code);
            reply.put("expires_in", 7200);
            reply.put("openid", openId("AT" + code));
            reply.put("scope", "snsapi_userinfo");
        } else if (path.endsWith("/userinfo") && token.length() >= 18 && openId(token).equals(query.get("openid"))) {
            String openId = openId(token);
            int n = openId.hashCode() & 0x7fffffff;
            reply.put("openid", openId);
            reply.put("nickname", "微信用户" + openId.substring(1, 7));
            reply.put("sex", 1 + n % 2);
            reply.put("headimgurl", baseUrl + "pic/" + PICTURES[n % PICTURES.length] + ".png");
        } else {
            reply.put("errcode", path.endsWith("/userinfo") ? 40001 : 40029);
            reply.put("errmsg", path.endsWith("/userinfo") ? "invalid credential" : "invalid code");
        }
        Server.log(path + " " + query.keySet() + " -> " + reply.keySet());
        return reply;
    }

    private static String openId(String token) {
        return "o" + token.substring(2, 18);
    }
}
