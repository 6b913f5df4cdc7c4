package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see Server): the account. verifycode sends the SMS code, which
 * the stand-in SMS gateway prints in the log; register, findpassword and mobileBind take that code
 * once. A login issues a new token and drops the user's older ones (one session per user), so a
 * token kept after a logout is answered 30000 once the user has signed in again. The user row
 * keeps the profile (userEdit), the avatar (an upload) and the push switches (pushStatus).
 */
public class AccountMods {

    private static final SecureRandom random = new SecureRandom();
    private static final String[] SWITCHES = {"c_switch", "u_switch", "n_switch", "s_switch"};

    static void register(Server server) {
        server.mod("verifycode", AccountMods::verifycode);
        server.mod("login", AccountMods::login);
        server.mod("register", AccountMods::register);
        server.mod("findpassword", AccountMods::findpassword);
        server.mod("mobileBind", AccountMods::mobileBind);
        server.mod("editPassword", AccountMods::editPassword);
        server.mod("myself", AccountMods::myself);
        server.mod("getUserInfo", AccountMods::getUserInfo);
        server.mod("userEdit", AccountMods::userEdit);
        server.mod("pushStatus", AccountMods::pushStatus);
    }

    /** A new six-digit code for the phone, kept in Store.smsCodes (Server.smsCode reads it). */
    static Object verifycode(Call call) throws Call.Refused {
        String mobile = call.need("mobile", "请输入手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        call.store.smsCodes.put(mobile, code);
        Server.log("SMS to " + mobile + ": " + code);
        return null;
    }

    /** The code sent to the phone must be the one given; it is then used up. */
    private static void takeCode(Call call, String mobile) throws Call.Refused {
        String sent = call.store.smsCodes.get(mobile);
        if (sent == null || !sent.equals(call.need("code", "请您填写验证码"))) {
            throw new Call.Refused("验证码错误");
        }
        call.store.smsCodes.remove(mobile);
    }

    /** LoginBean (user_id, token, mobile) for the phone and password. */
    static Object login(Call call) throws Call.Refused {
        Map<String, Object> user = call.store.first("users", "mobile", call.need("mobile", "账号不能为空"));
        if (user == null || !Store.str(user.get("password")).equals(call.need("password", "密码不能为空"))) {
            throw new Call.Refused("账号或密码错误");
        }
        String id = Store.str(user.get("id"));
        for (Iterator<String> ids = call.store.tokens.values().iterator(); ids.hasNext(); ) {
            if (ids.next().equals(id)) {
                ids.remove();
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("user_id", id);
        bean.put("token", call.store.issueToken(user));
        bean.put("mobile", user.get("mobile"));
        return bean;
    }

    /** A new user for a phone that no one has, with the code sent to it. */
    static Object register(Call call) throws Call.Refused {
        String mobile = call.need("mobile", "账号不能为空");
        if (call.store.first("users", "mobile", mobile) != null) {
            throw new Call.Refused("该手机号已注册");
        }
        String password = call.need("password", "密码不能为空");
        takeCode(call, mobile);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("mobile", mobile);
        user.put("password", password);
        user.put("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        user.put("pic", "");
        user.put("gender", "");
        user.put("content", "");
        user.put("hobby", new ArrayList<String>());
        user.put("balance", "0.00");
        call.store.insert("users", user);
        return null;
    }

    /** Sets a new password for the phone, with the code sent to it. */
    static Object findpassword(Call call) throws Call.Refused {
        String mobile = call.need("mobile", "账号不能为空");
        Map<String, Object> user = call.store.first("users", "mobile", mobile);
        if (user == null) {
            throw new Call.Refused("该手机号未注册");
        }
        String password = call.need("password", "密码不能为空");
        if (!password.equals(call.field("againpwd"))) {
            throw new Call.Refused("两次密码输入不一样");
        }
        takeCode(call, mobile);
        user.put("password", password);
        return null;
    }

    /** Gives the signed-in user the phone, with the code sent to it, unless another user has it. */
    static Object mobileBind(Call call) throws Call.Refused, Call.UnknownToken {
        Map<String, Object> user = call.user();
        String mobile = call.need("mobile", "账号不能为空");
        Map<String, Object> owner = call.store.first("users", "mobile", mobile);
        if (owner != null && owner != user) {
            throw new Call.Refused("该手机号已被绑定");
        }
        takeCode(call, mobile);
        user.put("mobile", mobile);
        return null;
    }

    /** password (the old one) must match; password2 and againpwd2 are the new one twice. */
    static Object editPassword(Call call) throws Call.Refused, Call.UnknownToken {
        Map<String, Object> user = call.user();
        if (!Store.str(user.get("password")).equals(call.field("password"))) {
            throw new Call.Refused("旧密码错误");
        }
        String password = call.need("password2", "新密码不能为空");
        if (!password.equals(call.field("againpwd2"))) {
            throw new Call.Refused("两次密码输入不一样");
        }
        user.put("password", password);
        return null;
    }

    /**
     * MineBean: the user, the counts of collects and comments, the balance, the teacher status
     * (the row's teacher_status once an application set it, "4" for a teacher, else "-2"), a
     * teacher's first three courses as item, and the customer service user (the seed row with
     * role "service").
     */
    static Object myself(Call call) throws Call.UnknownToken {
        Store store = call.store;
        Map<String, Object> user = call.user();
        String id = Store.str(user.get("id"));
        Map<String, Object> teacher = store.first("teachers", "user_id", id);
        String status = Store.str(user.get("teacher_status"));
        List<Map<String, Object>> items = new ArrayList<>();
        if (teacher != null) {
            for (Map<String, Object> course : store.where("courses", "teacher_id", Store.str(teacher.get("id")))) {
                if (items.size() < 3) {
                    items.add(Store.pick(course, "id", "pic", "name"));
                }
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("user_id", id);
        bean.put("pic", user.get("pic"));
        bean.put("nickname", user.get("nickname"));
        bean.put("collect_num", String.valueOf(store.where("collects", "user_id", id).size()));
        bean.put("comment_num", String.valueOf(store.where("comments", "user_id", id).size()));
        bean.put("balance", user.get("balance"));
        bean.put("teacher_status", !status.isEmpty() ? status : teacher != null ? "4" : "-2");
        bean.put("customerServiceId", store.first("users", "role", "service").get("id"));
        bean.put("item", items);
        return bean;
    }

    /** UserInfoBean; address is province, city and area joined as the city picker writes it. */
    static Object getUserInfo(Call call) throws Call.UnknownToken {
        Map<String, Object> user = call.user();
        Map<String, Object> bean = Store.pick(user, "pic", "nickname", "mobile", "gender", "bitrth", "content");
        List<String> parts = new ArrayList<>();
        for (String key : new String[]{"province", "city", "area"}) {
            if (!Store.str(user.get(key)).isEmpty()) {
                parts.add(Store.str(user.get(key)));
            }
        }
        bean.put("address", String.join("   ", parts));
        return bean;
    }

    /** Keeps the profile fields sent (address split back into province, city, area) or the picture. */
    static Object userEdit(Call call) throws Call.Refused, Call.UnknownToken {
        Map<String, Object> user = call.user();
        if (call.files.containsKey("pic")) {
            user.put("pic", call.store.keep(call.files.get("pic").get(0)));
            return null;
        }
        String mobile = call.field("mobile");
        Map<String, Object> owner = call.store.first("users", "mobile", mobile);
        if (!mobile.isEmpty() && owner != null && owner != user) {
            throw new Call.Refused("该手机号已被使用");
        }
        for (String key : new String[]{"nickname", "mobile", "content", "gender", "bitrth"}) {
            if (call.fields.containsKey(key)) {
                user.put(key, call.field(key));
            }
        }
        if (call.fields.containsKey("address")) {
            List<String> parts = new ArrayList<>(Arrays.asList(call.field("address").split(" {3}")));
            while (parts.size() < 3) {
                parts.add("");
            }
            user.put("province", parts.get(0));
            user.put("city", parts.get(1));
            user.put("area", parts.get(2));
        }
        return null;
    }

    /** SystemBean: the user's four push switches ("1" on, "2" off, on by default), after keeping those sent. */
    static Object pushStatus(Call call) throws Call.UnknownToken {
        Map<String, Object> user = call.user();
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String key : SWITCHES) {
            if (call.fields.containsKey(key)) {
                user.put(key, call.field(key));
            }
            bean.put(key, user.containsKey(key) ? user.get(key) : "1");
        }
        return bean;
    }
}
