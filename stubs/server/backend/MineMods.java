package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see Server): the Mine tab's screens. My courses (courseList, from
 * the paid "orders" and the watch log "logs"), a teacher's courses (courseList_teacher), my
 * collections (myCollect, table "collects"), my comments (comment, deleteComment), messages (msg,
 * made from the rows of what happened: "notices", "follows", "post_likes", "post_comments" and the
 * comments on the user's courses), the wallet's records (recordLog, from paid orders), the teacher
 * application (applyTeacher: table "applications", the user's teacher_status) and the bank card
 * (bankAdd, table "banks").
 */
public class MineMods {

    static void register(Server server) {
        server.mod("courseList", MineMods::courseList);
        server.mod("courseList_teacher", MineMods::courseListTeacher);
        server.mod("myCollect", MineMods::myCollect);
        server.mod("comment", MineMods::comment);
        server.mod("deleteComment", MineMods::deleteComment);
        server.mod("msg", MineMods::msg);
        server.mod("recordLog", MineMods::recordLog);
        server.mod("applyTeacher", MineMods::applyTeacher);
        server.mod("bankAdd", MineMods::bankAdd);
    }

    /**
     * CourseBean. The courses the user bought (paid orders) or watched (logs), grouped by the day
     * of the latest of these, newest first: tag "1" and data. With none: tag "2", the hot courses'
     * names (cat), the categories and up to four courses to try, those of the user's interests
     * first (info).
     */
    @SuppressWarnings("unchecked")
    static Object courseList(Call call) throws Call.UnknownToken {
        final Store store = call.store;
        Map<String, Object> user = call.user();
        String userId = Store.str(user.get("id"));
        final Map<String, String> days = new LinkedHashMap<>();
        List<Map<String, Object>> rows = new ArrayList<>(store.where("logs", "user_id", userId));
        for (Map<String, Object> order : store.where("orders", "user_id", userId)) {
            if (paid(order)) {
                rows.add(order);
            }
        }
        for (Map<String, Object> row : rows) {
            String cid = Store.str(row.get("cid"));
            String day = Store.str(row.get("add_time"));
            day = day.length() > 10 ? day.substring(0, 10) : day;
            if (store.find("courses", cid) != null && (!days.containsKey(cid) || days.get(cid).compareTo(day) < 0)) {
                days.put(cid, day);
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        if (days.isEmpty()) {
            bean.put("tag", "2");
            List<Map<String, Object>> cat = new ArrayList<>();
            List<Map<String, Object>> category = new ArrayList<>();
            List<Map<String, Object>> info = new ArrayList<>();
            for (Map<String, Object> course : store.where("courses", "is_hot", "1")) {
                cat.add(Store.pick(course, "name"));
            }
            for (Map<String, Object> parent : store.table("categories")) {
                for (Map<String, Object> child : (List<Map<String, Object>>) parent.get("child")) {
                    category.add(Store.pick(child, "id", "name"));
                }
            }
            final List<String> hobby = (List<String>) user.get("hobby");
            List<Map<String, Object>> courses = new ArrayList<>(store.table("courses"));
            Collections.sort(courses, Comparator.comparing(
                    (Map<String, Object> course) -> hobby == null || !hobby.contains(HomeMods.categoryOf(store, course))));
            for (Map<String, Object> course : courses.subList(0, Math.min(4, courses.size()))) {
                info.add(HomeMods.courseRow(store, course));
            }
            bean.put("cat", cat);
            bean.put("category", category);
            bean.put("info", info);
            return bean;
        }
        List<String> ids = new ArrayList<>(days.keySet());
        Collections.sort(ids, Comparator.comparing((String cid) -> days.get(cid)).reversed());
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (String cid : call.page(ids, "pageNumber", 300)) {
            if (!groups.containsKey(days.get(cid))) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("date", days.get(cid));
                group.put("info", new ArrayList<Map<String, Object>>());
                groups.put(days.get(cid), group);
            }
            Map<String, Object> course = store.find("courses", cid);
            Map<String, Object> item = Store.pick(course, "id", "name", "pic");
            item.put("category", categoryName(store, course));
            item.put("is_over", watchedAll(store, userId, course) ? "1" : "2");
            ((List<Map<String, Object>>) groups.get(days.get(cid)).get("info")).add(item);
        }
        bean.put("tag", "1");
        bean.put("data", new ArrayList<>(groups.values()));
        return bean;
    }

    /** List of SecoundBean: the courses of the signed-in teacher, newest first. */
    static Object courseListTeacher(Call call) throws Call.UnknownToken {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> course : call.page(newestFirst(coursesOf(call.store, call.user())), "pageNumber", 10)) {
            list.add(HomeMods.courseRow(call.store, course));
        }
        return list;
    }

    /** List of SecoundBean: the collected courses (collects: user_id, cid, add_time), newest first. */
    static Object myCollect(Call call) throws Call.UnknownToken {
        Store store = call.store;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> collect : call.page(newestFirst(store.where("collects", "user_id",
                Store.str(call.user().get("id")))), "pageNumber", 30)) {
            Map<String, Object> course = store.find("courses", Store.str(collect.get("cid")));
            if (course != null) {
                list.add(HomeMods.courseRow(store, course));
            }
        }
        return list;
    }

    /** List of MineCMBean: the user's comments on courses, newest first, with the course name. */
    static Object comment(Call call) throws Call.UnknownToken {
        Store store = call.store;
        Map<String, Object> user = call.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> comment : call.page(newestFirst(store.where("comments", "user_id",
                Store.str(user.get("id")))), "pageNumber", 10)) {
            Map<String, Object> row = Store.pick(comment, "id", "cid", "content", "add_time");
            Map<String, Object> course = store.find("courses", Store.str(comment.get("cid")));
            row.put("name", course == null ? "" : course.get("name"));
            row.put("pic", user.get("pic"));
            row.put("nickname", user.get("nickname"));
            list.add(row);
        }
        return list;
    }

    /** Deletes the user's own comments named in ids ("3,5,"). */
    static Object deleteComment(Call call) throws Exception {
        String userId = Store.str(call.user().get("id"));
        List<String> ids = Arrays.asList(call.need("ids", "请选择评论").split(","));
        call.store.table("comments").removeIf(comment -> ids.contains(Store.str(comment.get("id")))
                && Store.str(comment.get("user_id")).equals(userId));
        return null;
    }

    /**
     * List of MsgBean of one type, newest first: 1 the user's notices, 2 new followers, 3 likes of
     * the user's posts, 4 comments on the user's courses and posts by others.
     */
    static Object msg(Call call) throws Call.UnknownToken {
        Store store = call.store;
        Map<String, Object> user = call.user();
        String userId = Store.str(user.get("id"));
        String type = call.field("type");
        List<Map<String, Object>> list = new ArrayList<>();
        if (type.equals("1")) {
            for (Map<String, Object> notice : store.where("notices", "user_id", userId)) {
                list.add(message(type, null, notice, "", Store.str(notice.get("content"))));
            }
        } else if (type.equals("2")) {
            for (Map<String, Object> follow : store.where("follows", "a_user_id", userId)) {
                list.add(message(type, store.find("users", Store.str(follow.get("user_id"))), follow, "", ""));
            }
        } else {
            List<Map<String, Object>> postActions = store.table(type.equals("3") ? "post_likes" : "post_comments");
            for (Map<String, Object> action : postActions) {
                Map<String, Object> post = store.find("posts", Store.str(action.get("dynamic_id")));
                if (post != null && Store.str(post.get("user_id")).equals(userId)
                        && !Store.str(action.get("user_id")).equals(userId)) {
                    list.add(message(type, store.find("users", Store.str(action.get("user_id"))), action,
                            Store.str(post.get("d_pic")).split(",")[0], Store.str(action.get("content"))));
                }
            }
            if (type.equals("4")) {
                for (Map<String, Object> course : coursesOf(store, user)) {
                    for (Map<String, Object> comment : store.where("comments", "cid", Store.str(course.get("id")))) {
                        if (!Store.str(comment.get("user_id")).equals(userId)) {
                            list.add(message(type, store.find("users", Store.str(comment.get("user_id"))), comment,
                                    Store.str(course.get("pic")), Store.str(comment.get("content"))));
                        }
                    }
                }
            }
        }
        Collections.sort(list, Comparator.comparing((Map<String, Object> row) -> Store.str(row.get("time"))).reversed());
        return call.page(list, "pageNumber", 10);
    }

    /**
     * List of CapitalBean, newest first: type "1" the user's paid course orders, "2" the paid
     * orders of the user's courses (income). Courses are paid outside the wallet, so only income
     * moves balance_now, counted back from the user's balance.
     */
    static Object recordLog(Call call) throws Call.UnknownToken {
        Store store = call.store;
        Map<String, Object> user = call.user();
        String userId = Store.str(user.get("id"));
        List<String> taught = new ArrayList<>();
        for (Map<String, Object> course : coursesOf(store, user)) {
            taught.add(Store.str(course.get("id")));
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> order : store.table("orders")) {
            Map<String, Object> course = store.find("courses", Store.str(order.get("cid")));
            boolean mine = Store.str(order.get("user_id")).equals(userId);
            if (paid(order) && course != null && (mine || taught.contains(Store.str(course.get("id"))))) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("type", mine ? "1" : "2");
                record.put("money", Store.str(order.get("money")).isEmpty() ? course.get("price") : order.get("money"));
                record.put("add_time", Store.str(order.get("add_time")));
                records.add(record);
            }
        }
        Collections.sort(records, Comparator.comparing((Map<String, Object> row) -> Store.str(row.get("add_time"))).reversed());
        double balance = Double.parseDouble(Store.str(user.get("balance")).isEmpty() ? "0" : Store.str(user.get("balance")));
        for (Map<String, Object> record : records) {
            record.put("balance_now", String.format("%.2f", balance));
            if (record.get("type").equals("2")) {
                balance -= Double.parseDouble(Store.str(record.get("money")));
            }
        }
        return call.page(records, "pageNumber", 10);
    }

    /**
     * Stores the application with its qualification pictures, sets the user's teacher_status to
     * "-1" (under review) and notices the user. Refused while an application is under review.
     */
    static Object applyTeacher(Call call) throws Exception {
        Store store = call.store;
        Map<String, Object> user = call.user();
        if (Store.str(user.get("teacher_status")).equals("-1")) {
            throw new Call.Refused("审核中，请耐心等待");
        }
        call.need("name", "请您填写姓名");
        List<Call.Upload> uploads = call.files.get("pic_cre[]");
        if (uploads == null || uploads.isEmpty()) {
            throw new Call.Refused("请上传资质证明图");
        }
        Map<String, Object> application = Store.pick(new LinkedHashMap<String, Object>(call.fields), "name", "tel",
                "email", "work", "province", "city", "area", "company", "address", "pic_desc");
        List<String> pics = new ArrayList<>();
        for (Call.Upload upload : uploads) {
            pics.add(store.keep(upload));
        }
        application.put("pic_cre", pics);
        application.put("user_id", Store.str(user.get("id")));
        application.put("add_time", Store.now());
        store.insert("applications", application);
        user.put("teacher_status", "-1");
        notice(store, user, "您的教员申请已提交，请耐心等待审核");
        return null;
    }

    /** Stores the user's bank card; the number has 16 or 19 digits. */
    static Object bankAdd(Call call) throws Exception {
        Map<String, Object> user = call.user();
        call.need("bank_name", "银行名称不能为空");
        String number = call.need("card_no", "银行卡号不能为空");
        call.need("name", "持卡人姓名不能为空");
        call.need("open_bank", "开户行地址不能为空");
        if (number.length() != 16 && number.length() != 19) {
            throw new Call.Refused("银行卡号位数有误");
        }
        Map<String, Object> bank = Store.pick(new LinkedHashMap<String, Object>(call.fields), "bank_name", "card_no",
                "name", "open_bank");
        bank.put("user_id", Store.str(user.get("id")));
        bank.put("add_time", Store.now());
        call.store.insert("banks", bank);
        return null;
    }

    /** A system notice (msg type 1) for the user. */
    public static void notice(Store store, Map<String, Object> user, String content) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("user_id", Store.str(user.get("id")));
        notice.put("content", content);
        notice.put("add_time", Store.now());
        store.insert("notices", notice);
    }

    private static Map<String, Object> message(String type, Map<String, Object> from, Map<String, Object> row,
                                               String pic, String content) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("pic", from == null ? "" : from.get("pic"));
        info.put("nickname", from == null ? "系统通知" : from.get("nickname"));
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("type", type);
        message.put("content", content);
        message.put("time", Store.str(row.get("add_time")));
        message.put("dynamic_pic", pic);
        message.put("info", info);
        return message;
    }

    /** The courses the user teaches (through the teachers row with the user's id). */
    private static List<Map<String, Object>> coursesOf(Store store, Map<String, Object> user) {
        Map<String, Object> teacher = store.first("teachers", "user_id", Store.str(user.get("id")));
        return teacher == null ? new ArrayList<Map<String, Object>>()
                : store.where("courses", "teacher_id", Store.str(teacher.get("id")));
    }

    /** Rows of the same second: the newer row (stored later) first. */
    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        Collections.reverse(sorted);
        Collections.sort(sorted, Comparator.comparing((Map<String, Object> row) -> Store.str(row.get("add_time"))).reversed());
        return sorted;
    }

    /** An order counts once paid ("1" or true). */
    private static boolean paid(Map<String, Object> order) {
        String paid = Store.str(order.get("paid"));
        return paid.equals("1") || paid.equals("true");
    }

    @SuppressWarnings("unchecked")
    private static String categoryName(Store store, Map<String, Object> course) {
        for (Map<String, Object> parent : store.table("categories")) {
            for (Map<String, Object> child : (List<Map<String, Object>>) parent.get("child")) {
                if (Store.str(child.get("id")).equals(Store.str(course.get("category_id")))) {
                    return Store.str(child.get("name"));
                }
            }
        }
        return "";
    }

    /** True when the user's watched seconds of the course reach the length of all its lessons. */
    @SuppressWarnings("unchecked")
    private static boolean watchedAll(Store store, String userId, Map<String, Object> course) {
        int total = 0;
        List<Map<String, Object>> items = (List<Map<String, Object>>) course.get("items");
        for (Map<String, Object> item : items == null ? new ArrayList<Map<String, Object>>() : items) {
            String[] parts = Store.str(item.get("duration")).split(":");
            total += Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        }
        int watched = 0;
        for (Map<String, Object> log : store.where("logs", "user_id", userId)) {
            if (Store.str(log.get("cid")).equals(Store.str(course.get("id")))) {
                watched += Store.num(log.get("length"));
            }
        }
        return total > 0 && watched >= total;
    }
}
