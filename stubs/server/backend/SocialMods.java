package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend stand-in (see Server): sign-in with WeChat, QQ or Weibo (LoginPresenter.getParty).
 */
public class SocialMods {

    static void register(Server server) {
        server.mod("otherlogin", SocialMods::otherlogin);
    }

    /**
     * LoginBean (user_id, token, mobile) for the third party's account (type 2 WeChat, 3 QQ,
     * 4 Weibo; unionid): its first sign-in makes a user from the profile sent, with no mobile yet.
     */
    static Object otherlogin(Call call) throws Call.Refused {
        String type = call.need("type", "登录失败");
        String unionid = call.need("unionid", "登录失败");
        Map<String, Object> user = null;
        for (Map<String, Object> row : call.store.where("users", "unionid", unionid)) {
            if (type.equals(row.get("union_type"))) {
                user = row;
            }
        }
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("mobile", "");
            user.put("password", "");
            user.put("nickname", call.field("nickname"));
            user.put("pic", call.field("pic"));
            user.put("gender", call.field("gender"));
            user.put("province", "");
            user.put("city", "");
            user.put("content", "");
            user.put("hobby", new ArrayList<String>());
            user.put("balance", "0.00");
            user.put("union_type", type);
            user.put("unionid", unionid);
            call.store.insert("users", user);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("user_id", user.get("id"));
        bean.put("token", call.store.issueToken(user));
        bean.put("mobile", user.get("mobile"));
        return bean;
    }
}
