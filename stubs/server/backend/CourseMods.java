package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see Server): courses. The course page (itemDetail, VideoPresenter),
 * the watch log ("logs"), collecting ("collects", which myCollect reads), comments, more courses of
 * a teacher, categories, search and the user's interests ("hobby", which index reads). A paid
 * course counts as bought when "orders" holds a paid row {user_id, cid, paid "1"}.
 */
public class CourseMods {

    static void register(Server server) {
        server.mod("itemDetail", CourseMods::itemDetail);
        server.mod("writeCourseLog", CourseMods::writeCourseLog);
        server.mod("collectItem", CourseMods::collectItem);
        server.mod("cancelCollect", CourseMods::cancelCollect);
        server.mod("courseComment", CourseMods::courseComment);
        server.mod("writeCourseComment", CourseMods::writeCourseComment);
        server.mod("moreList", CourseMods::moreList);
        server.mod("categoryList", CourseMods::categoryList);
        server.mod("getItembyCategoryid", CourseMods::itemsOfCategory);
        server.mod("searchCourse", CourseMods::searchCourse);
        server.mod("firstCategoryList", CourseMods::firstCategoryList);
        server.mod("hobby", CourseMods::hobby);
    }

    /**
     * VideoBean: the course "cid" with its teacher, lessons (item, the first as first_course), the
     * teacher's other courses (more), comments, recommended courses, the distance in metres from
     * lng/lat, and for the signed-in user is_buy and is_collect ("1" or "-1").
     */
    @SuppressWarnings("unchecked")
    static Object itemDetail(Call call) throws Call.Refused {
        Store store = call.store;
        Map<String, Object> course = course(call);
        String cid = Store.str(course.get("id"));
        Map<String, Object> user = call.userOrNull();
        String userId = user == null ? "" : Store.str(user.get("id"));
        Map<String, Object> teacher = store.find("teachers", Store.str(course.get("teacher_id")));
        Map<String, Object> bean = Store.pick(course, "name", "pic", "type", "is_line", "price", "before_price",
                "enroll_num", "statement", "course_desc", "teacher_id");
        bean.put("is_buy", bought(store, userId, cid) ? "1" : "-1");
        bean.put("is_collect", collectOf(store, userId, cid) != null ? "1" : "-1");
        bean.put("comment_num", String.valueOf(store.where("comments", "cid", cid).size()));
        bean.put("distance", distance(call, course));
        bean.put("user_id", teacher.get("user_id"));
        bean.put("user_pic", user == null ? "" : user.get("pic"));
        bean.put("teacher_pic", teacher.get("pic"));
        bean.put("teacher_name", teacher.get("name"));
        bean.put("teacher_desc", teacher.get("desc"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> item : (List<Map<String, Object>>) course.get("items")) {
            Map<String, Object> row = Store.pick(item, "course_id", "name", "duration", "play_num", "video_link");
            row.put("cid", cid);
            items.add(row);
        }
        bean.put("item", items);
        if (!items.isEmpty()) {
            bean.put("first_course", Store.pick(items.get(0), "course_id", "name", "play_num", "video_link"));
        }
        List<Map<String, Object>> online = new ArrayList<>();
        List<Map<String, Object>> offline = new ArrayList<>();
        for (Map<String, Object> other : store.where("courses", "teacher_id", Store.str(course.get("teacher_id")))) {
            if (other != course) {
                Map<String, Object> tile = Store.pick(other, "name", "pic");
                tile.put("cid", other.get("id"));
                tile.put("comment_num", String.valueOf(store.where("comments", "cid", Store.str(other.get("id"))).size()));
                ("1".equals(other.get("is_line")) ? online : offline).add(tile);
            }
        }
        Map<String, Object> more = new LinkedHashMap<>();
        more.put("online", online);
        more.put("offline", offline);
        bean.put("more", more);
        bean.put("comment", comments(store, cid));
        List<Map<String, Object>> recommend = new ArrayList<>();
        for (Map<String, Object> other : store.where("courses", "is_recommend", "1")) {
            if (other != course) {
                Map<String, Object> row = HomeMods.courseRow(store, other);
                row.put("cid", row.remove("id"));
                recommend.add(row);
            }
        }
        bean.put("recommend", recommend);
        return bean;
    }

    /** Logs the seconds watched ("length") of the lesson course_id of the course cid. */
    static Object writeCourseLog(Call call) throws Call.UnknownToken {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("user_id", call.user().get("id"));
        log.put("cid", call.field("cid"));
        log.put("course_id", call.field("course_id"));
        log.put("length", call.field("length"));
        log.put("add_time", Store.now());
        call.store.insert("logs", log);
        return null;
    }

    static Object collectItem(Call call) throws Call.UnknownToken, Call.Refused {
        String userId = Store.str(call.user().get("id"));
        String cid = Store.str(course(call).get("id"));
        if (collectOf(call.store, userId, cid) == null) {
            Map<String, Object> collect = new LinkedHashMap<>();
            collect.put("user_id", userId);
            collect.put("cid", cid);
            collect.put("add_time", Store.now());
            call.store.insert("collects", collect);
        }
        return null;
    }

    static Object cancelCollect(Call call) throws Call.UnknownToken {
        call.store.table("collects").remove(collectOf(call.store, Store.str(call.user().get("id")), call.field("cid")));
        return null;
    }

    /** CommentBean: comment_num and the page of comments of the course cid, newest first. */
    static Object courseComment(Call call) {
        List<Map<String, Object>> comments = comments(call.store, call.field("cid"));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("comment_num", String.valueOf(comments.size()));
        bean.put("info", call.page(comments, "pageNumber", 10));
        return bean;
    }

    static Object writeCourseComment(Call call) throws Call.UnknownToken, Call.Refused {
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("cid", Store.str(course(call).get("id")));
        comment.put("user_id", call.user().get("id"));
        comment.put("content", call.need("content", "请输入评论内容"));
        comment.put("add_time", Store.now());
        call.store.insert("comments", comment);
        return null;
    }

    /** The courses of the teacher teacher_id (SecoundBean), newest first. */
    static Object moreList(Call call) {
        List<Map<String, Object>> courses = call.store.where("courses", "teacher_id", call.field("teacher_id"));
        return rows(call, courses, Comparator.comparing((Map<String, Object> course) -> Store.str(course.get("add_time"))).reversed());
    }

    /** ClassifyBean: the categories with their children. */
    static Object categoryList(Call call) {
        return call.store.table("categories");
    }

    /**
     * The courses of the category category_id (a child, or a first-level one with its children),
     * order "2" by plays, else by upload time, newest first (SecoundBean).
     */
    static Object itemsOfCategory(Call call) {
        String category = call.field("category_id");
        List<Map<String, Object>> courses = new ArrayList<>();
        for (Map<String, Object> course : call.store.table("courses")) {
            if (category.equals(course.get("category_id")) || category.equals(HomeMods.categoryOf(call.store, course))) {
                courses.add(course);
            }
        }
        return rows(call, courses, "2".equals(call.field("order"))
                ? Comparator.comparing((Map<String, Object> course) -> -Store.num(course.get("play_num")))
                : Comparator.comparing((Map<String, Object> course) -> Store.str(course.get("add_time"))).reversed());
    }

    /** The courses whose name or description holds the keyword, most played first (SearchCourseBean). */
    static Object searchCourse(Call call) {
        String keyword = call.field("keyword");
        List<Map<String, Object>> courses = new ArrayList<>();
        for (Map<String, Object> course : call.store.table("courses")) {
            if (Store.str(course.get("name")).contains(keyword) || Store.str(course.get("course_desc")).contains(keyword)) {
                courses.add(course);
            }
        }
        return rows(call, courses, Comparator.comparing((Map<String, Object> course) -> -Store.num(course.get("play_num"))));
    }

    /** LikeBean: the first-level categories. */
    static Object firstCategoryList(Call call) {
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Map<String, Object> category : call.store.table("categories")) {
            categories.add(Store.pick(category, "id", "name"));
        }
        return categories;
    }

    /** Sets the user's interests to the first-level categories category_id ("1,3,"). */
    static Object hobby(Call call) throws Call.UnknownToken, Call.Refused {
        List<String> hobby = new ArrayList<>();
        for (String id : Arrays.asList(call.need("category_id", "请选择喜好").split(","))) {
            if (!id.trim().isEmpty()) {
                hobby.add(id.trim());
            }
        }
        call.user().put("hobby", hobby);
        return null;
    }

    private static Map<String, Object> course(Call call) throws Call.Refused {
        return call.row("courses", "cid", "课程不存在");
    }

    private static boolean bought(Store store, String userId, String cid) {
        for (Map<String, Object> order : store.where("orders", "user_id", userId)) {
            if (cid.equals(Store.str(order.get("cid"))) && "1".equals(Store.str(order.get("paid")))) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> collectOf(Store store, String userId, String cid) {
        for (Map<String, Object> collect : store.where("collects", "user_id", userId)) {
            if (cid.equals(Store.str(collect.get("cid")))) {
                return collect;
            }
        }
        return null;
    }

    /** The course's comments, newest first, with the writer's nickname and picture. */
    private static List<Map<String, Object>> comments(Store store, String cid) {
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Map<String, Object> comment : store.where("comments", "cid", cid)) {
            Map<String, Object> row = Store.pick(comment, "content", "add_time");
            Map<String, Object> writer = store.find("users", Store.str(comment.get("user_id")));
            row.put("nickname", writer.get("nickname"));
            row.put("pic", writer.get("pic"));
            comments.add(0, row);
        }
        Collections.sort(comments, Comparator.comparing((Map<String, Object> row) -> Store.str(row.get("add_time"))).reversed());
        return comments;
    }

    /** The page of the courses in that order, as the course lists show them, with teacher_id. */
    private static List<Map<String, Object>> rows(Call call, List<Map<String, Object>> courses,
                                                  Comparator<Map<String, Object>> order) {
        Collections.sort(courses, order);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> course : call.page(courses, "pageNumber", 10)) {
            Map<String, Object> row = HomeMods.courseRow(call.store, course);
            row.put("teacher_id", course.get("teacher_id"));
            rows.add(row);
        }
        return rows;
    }

    /** Metres from the position lng/lat sent to the course's place; "0" without a position. */
    private static String distance(Call call, Map<String, Object> course) {
        if (call.field("lng").isEmpty() || call.field("lat").isEmpty()) {
            return "0";
        }
        double lat1 = Math.toRadians(Double.parseDouble(call.field("lat")));
        double lat2 = Math.toRadians(Double.parseDouble(Store.str(course.get("lat"))));
        double dLng = Math.toRadians(Double.parseDouble(Store.str(course.get("lng"))) - Double.parseDouble(call.field("lng")));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(a))));
    }
}
