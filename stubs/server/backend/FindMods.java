package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see Server): the Find tab's events (activeList, activeDetail,
 * activeComment, writeActiveComment, activeUp), articles (articleList, articleDetail) and course
 * search (searchCourse1). An event's likes are its up_num and the rows of "active_ups"; its
 * comments are the rows of "active_comments".
 */
public class FindMods {

    static void register(Server server) {
        server.mod("activeList", FindMods::activeList);
        server.mod("activeDetail", FindMods::activeDetail);
        server.mod("activeComment", FindMods::activeComment);
        server.mod("writeActiveComment", FindMods::writeActiveComment);
        server.mod("activeUp", FindMods::activeUp);
        server.mod("articleList", FindMods::articleList);
        server.mod("articleDetail", FindMods::articleDetail);
        server.mod("searchCourse1", FindMods::searchCourse1);
    }

    /** MotionBean rows: the events, newest first, paged. */
    static Object activeList(Call call) {
        return rows(call, call.store.table("events"));
    }

    /** MotionBean rows: the articles and stories, newest first, paged. */
    static Object articleList(Call call) {
        return rows(call, call.store.table("articles"));
    }

    /** EVDBean: the event, its likes, and is_up "1" when the signed-in user likes it. */
    static Object activeDetail(Call call) throws Call.Refused {
        Map<String, Object> event = event(call);
        Map<String, Object> detail = Store.pick(event, "name", "content", "up_num");
        detail.put("is_up", liked(call, event) == null ? "-1" : "1");
        return detail;
    }

    /** EventCmBean rows: the event's comments with their writers, newest first, paged. */
    static Object activeComment(Call call) throws Call.Refused {
        List<Map<String, Object>> comments = new ArrayList<>(call.store.where("active_comments", "active_id",
                Store.str(event(call).get("id"))));
        Collections.reverse(comments);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> comment : call.page(comments, "pageNumber", 10)) {
            Map<String, Object> user = call.store.find("users", Store.str(comment.get("user_id")));
            Map<String, Object> row = Store.pick(user, "pic", "nickname");
            row.putAll(Store.pick(comment, "content", "add_time"));
            rows.add(row);
        }
        return rows;
    }

    static Object writeActiveComment(Call call) throws Exception {
        Map<String, Object> user = call.user();
        Map<String, Object> event = event(call);
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("active_id", event.get("id"));
        comment.put("user_id", user.get("id"));
        comment.put("content", call.need("content", "请输入评论内容"));
        comment.put("add_time", Store.now());
        return call.store.insert("active_comments", comment).get("id");
    }

    /** Likes the event, or takes the like back: "1" when it is now liked, "-1" when not. */
    static Object activeUp(Call call) throws Exception {
        Map<String, Object> user = call.user();
        Map<String, Object> event = event(call);
        Map<String, Object> up = liked(call, event);
        boolean like = up == null;
        if (like) {
            up = new LinkedHashMap<>();
            up.put("active_id", event.get("id"));
            up.put("user_id", user.get("id"));
            call.store.insert("active_ups", up);
        } else {
            call.store.table("active_ups").remove(up);
        }
        event.put("up_num", String.valueOf(Store.num(event.get("up_num")) + (like ? 1 : -1)));
        return like ? "1" : "-1";
    }

    /** EssayBean: the article, read once more. */
    static Object articleDetail(Call call) throws Call.Refused {
        Map<String, Object> article = call.row("articles", "article_id", "文章不存在");
        article.put("read_num", String.valueOf(Store.num(article.get("read_num")) + 1));
        return Store.pick(article, "name", "content", "author", "add_time", "read_num", "share_num");
    }

    /** FindSearchBean: the number of courses whose name holds the keyword (all without one), and a page of them, most played first. */
    static Object searchCourse1(Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> course : call.store.table("courses")) {
            if (Store.str(course.get("name")).contains(call.field("keyword").trim())) {
                found.add(course);
            }
        }
        Collections.sort(found, Comparator.comparing((Map<String, Object> course) -> -Store.num(course.get("play_num"))));
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> course : call.page(found, "pageNumber", 10)) {
            info.add(Store.pick(course, "id", "pic", "name", "play_num"));
        }
        Map<String, Object> search = new LinkedHashMap<>();
        search.put("num", String.valueOf(found.size()));
        search.put("info", info);
        return search;
    }

    private static List<Map<String, Object>> rows(Call call, List<Map<String, Object>> table) {
        List<Map<String, Object>> sorted = new ArrayList<>(table);
        Collections.sort(sorted, Comparator.comparing((Map<String, Object> row) -> Store.str(row.get("add_time"))).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : call.page(sorted, "pageNumber", 10)) {
            rows.add(Store.pick(row, "id", "pic", "name", "add_time"));
        }
        return rows;
    }

    private static Map<String, Object> event(Call call) throws Call.Refused {
        return call.row("events", "active_id", "活动不存在");
    }

    /** The signed-in user's like of the event, or null. */
    private static Map<String, Object> liked(Call call, Map<String, Object> event) {
        Map<String, Object> user = call.userOrNull();
        for (Map<String, Object> up : call.store.where("active_ups", "active_id", Store.str(event.get("id")))) {
            if (user != null && Store.str(up.get("user_id")).equals(Store.str(user.get("id")))) {
                return up;
            }
        }
        return null;
    }
}
