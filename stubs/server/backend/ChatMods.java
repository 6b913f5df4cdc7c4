package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend stand-in (see Server): chat (ConverPresenter). The chat user name is the
 * app's user id.
 */
public class ChatMods {

    static void register(Server server) {
        server.mod("huanxinInfo", ChatMods::huanxinInfo);
    }

    /** IMBean: his (the user "id": pic, nickname) and my (the signed-in user: pic). */
    static Object huanxinInfo(Call call) throws Call.Refused, Call.UnknownToken {
        Map<String, Object> my = call.user();
        Map<String, Object> his = call.row("users", "id", "用户不存在");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("his", Store.pick(his, "pic", "nickname"));
        bean.put("my", Store.pick(my, "pic"));
        return bean;
    }
}
