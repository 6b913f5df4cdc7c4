package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend stand-in (see Server): buying a course (PayPresenter). Each order mod makes
 * an unpaid order of the signed-in user for the course "id" (table orders: user_id, cid, way, paid
 * "0", money = the course's price, add_time) and answers what that payment client takes; the order
 * id is its trade number. Only the billing service's notice marks an order paid, and a course
 * counts as bought by its paid orders.
 */
public class PayMods {

    /** The app's id at WeChat, for which the backend signs its pay orders. */
    static final String WX_APP_ID = "wx-stand-in";

    static void register(Server server) {
        server.mod("order_alipay", PayMods::orderAlipay);
        server.mod("order_wxpay", PayMods::orderWxpay);
        server.mod("order_unionpay", PayMods::orderUnionpay);
    }

    /** The billing service's notice that the order is paid; the payment services alone send it. */
    public static void notice(Server server, String orderId) {
        synchronized (server.store) {
            server.store.find("orders", orderId).put("paid", "1");
        }
    }

    static Map<String, Object> order(Call call, String way) throws Call.Refused, Call.UnknownToken {
        Map<String, Object> user = call.user();
        Map<String, Object> course = call.row("courses", "id", "课程不存在");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("user_id", user.get("id"));
        order.put("cid", course.get("id"));
        order.put("way", way);
        order.put("paid", "0");
        order.put("money", course.get("price"));
        order.put("add_time", Store.now());
        return call.store.insert("orders", order);
    }

    /** The Alipay order string: trade number, course name and price. */
    static Object orderAlipay(Call call) throws Call.Refused, Call.UnknownToken {
        Map<String, Object> order = order(call, "alipay");
        Map<String, Object> course = call.store.find("courses", Store.str(order.get("cid")));
        return "out_trade_no=\"" + order.get("id") + "\"&subject=\"" + course.get("name")
                + "\"&total_fee=\"" + course.get("price") + "\"";
    }

    /** WXPayInfoBean: the fields of the WeChat PayReq, signed. */
    static Object orderWxpay(Call call) throws Call.Refused, Call.UnknownToken {
        Map<String, Object> order = order(call, "wxpay");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("appid", WX_APP_ID);
        bean.put("partnerId", "stand-in");
        bean.put("prepayId", "wx" + order.get("id"));
        bean.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        bean.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        bean.put("sign", UUID.nameUUIDFromBytes(bean.values().toString().getBytes()).toString());
        return bean;
    }

    /** The UnionPay tn. */
    static Object orderUnionpay(Call call) throws Call.Refused, Call.UnknownToken {
        return order(call, "unionpay").get("id");
    }
}
