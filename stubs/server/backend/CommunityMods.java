package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (see Server): the community. Posts ("posts": user_id, content,
 * d_pic, up_num, share_num, add_time) and their comments ("post_comments": dynamic_id, user_id,
 * content, add_time, comment_id = the comment replied to, "" for none); follows ("follows":
 * user_id follows a_user_id), likes of posts ("post_likes": user_id, dynamic_id) and of comments
 * ("comment_likes": user_id, comment_id), reports ("reports": user_id, type, dynamic_id or
 * r_user_id) and blocks ("blocks": user_id, d_user_id); every row has its add_time. A user's page
 * and the courses a teacher teaches or has learned (watched, from "logs").
 */
public class CommunityMods {

    static void register(Server server) {
        server.mod("myAttention", CommunityMods::myAttention);
        server.mod("publishDynamic", CommunityMods::publishDynamic);
        server.mod("dynamicUp", CommunityMods::dynamicUp);
        server.mod("dynamicReport", CommunityMods::dynamicReport);
        server.mod("dynamic_detail", CommunityMods::dynamicDetail);
        server.mod("writeDynamicComment", CommunityMods::writeDynamicComment);
        server.mod("dynamicCommentUp", CommunityMods::dynamicCommentUp);
        server.mod("dynamicComment_comment_list", CommunityMods::commentReplies);
        server.mod("dynamicComment_comment", CommunityMods::replyToComment);
        server.mod("dynamic_personal", CommunityMods::dynamicPersonal);
        server.mod("attention", CommunityMods::attention);
        server.mod("defriend", CommunityMods::defriend);
        server.mod("teachCourse", CommunityMods::teachCourse);
    }

    /**
     * The feed: the posts of the user and of the people the user follows (not of those the user
     * blocked), newest first, paged. Without a token, no posts.
     */
    static Object myAttention(Call call) {
        Store store = call.store;
        Map<String, Object> user = call.userOrNull();
        List<Map<String, Object>> rows = new ArrayList<>();
        if (user == null) {
            return rows;
        }
        String userId = Store.str(user.get("id"));
        Set<String> authors = new LinkedHashSet<>();
        authors.add(userId);
        for (Map<String, Object> follow : store.where("follows", "user_id", userId)) {
            authors.add(Store.str(follow.get("a_user_id")));
        }
        for (Map<String, Object> block : store.where("blocks", "user_id", userId)) {
            authors.remove(Store.str(block.get("d_user_id")));
        }
        List<Map<String, Object>> posts = new ArrayList<>();
        for (Map<String, Object> post : store.table("posts")) {
            if (authors.contains(Store.str(post.get("user_id")))) {
                posts.add(post);
            }
        }
        for (Map<String, Object> post : call.page(newestFirst(posts), "pageNumber", 20)) {
            rows.add(postRow(store, post, userId));
        }
        return rows;
    }

    /** A new post of the user: its text and the uploaded pictures (parts "pic[]") in d_pic. */
    static Object publishDynamic(Call call) throws Call.Refused, Call.UnknownToken {
        Map<String, Object> user = call.user();
        String content = call.need("content", "请输入内容");
        List<String> pics = new ArrayList<>();
        if (call.files.containsKey("pic[]")) {
            for (Call.Upload upload : call.files.get("pic[]")) {
                pics.add(call.store.keep(upload));
            }
        }
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("user_id", user.get("id"));
        post.put("content", content);
        post.put("d_pic", String.join(",", pics));
        post.put("up_num", "0");
        post.put("share_num", "0");
        post.put("add_time", Store.now());
        call.store.insert("posts", post);
        return null;
    }

    /** Likes the post, or takes the like back: "1" when it is now liked, "-1" when not. */
    static Object dynamicUp(Call call) throws Call.Refused, Call.UnknownToken {
        String userId = Store.str(call.user().get("id"));
        Map<String, Object> post = post(call);
        String postId = Store.str(post.get("id"));
        Map<String, Object> like = rowOf(call.store, "post_likes", userId, "dynamic_id", postId);
        int upNum = Store.num(post.get("up_num"));
        if (like != null) {
            call.store.table("post_likes").remove(like);
            post.put("up_num", String.valueOf(Math.max(0, upNum - 1)));
            return "-1";
        }
        call.store.insert("post_likes", row(userId, "dynamic_id", postId));
        post.put("up_num", String.valueOf(upNum + 1));
        return "1";
    }

    /** Keeps the user's report of the post with its reason ("type"). */
    static Object dynamicReport(Call call) throws Call.Refused, Call.UnknownToken {
        String userId = Store.str(call.user().get("id"));
        String type = call.need("type", "请选择举报原因");
        Map<String, Object> report = row(userId, "dynamic_id", Store.str(post(call).get("id")));
        report.put("type", type);
        call.store.insert("reports", report);
        return null;
    }

    /** AttenDsBean: the post as info, and a page of its comments, newest first. */
    static Object dynamicDetail(Call call) throws Call.Refused {
        Store store = call.store;
        String viewerId = viewerId(call);
        Map<String, Object> post = post(call);
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Map<String, Object> comment : call.page(newestFirst(replies(store, "dynamic_id", Store.str(post.get("id")))),
                "pageNumber", 30)) {
            comments.add(commentRow(store, comment, viewerId));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("info", postRow(store, post, viewerId));
        bean.put("comment", comments);
        return bean;
    }

    /** The user's comment on the post. */
    static Object writeDynamicComment(Call call) throws Call.Refused, Call.UnknownToken {
        String userId = Store.str(call.user().get("id"));
        String content = call.need("content", "请输入评论内容");
        Map<String, Object> comment = row(userId, "dynamic_id", Store.str(post(call).get("id")));
        comment.put("content", content);
        comment.put("comment_id", "");
        call.store.insert("post_comments", comment);
        return null;
    }

    /** Likes the comment, or takes the like back: "1" when it is now liked, "-1" when not. */
    static Object dynamicCommentUp(Call call) throws Call.Refused, Call.UnknownToken {
        String userId = Store.str(call.user().get("id"));
        String commentId = Store.str(comment(call).get("id"));
        Map<String, Object> like = rowOf(call.store, "comment_likes", userId, "comment_id", commentId);
        if (like != null) {
            call.store.table("comment_likes").remove(like);
            return "-1";
        }
        call.store.insert("comment_likes", row(userId, "comment_id", commentId));
        return "1";
    }

    /** AttenDsBean: the comment as info, and a page of its replies, newest first. */
    static Object commentReplies(Call call) throws Call.Refused {
        Store store = call.store;
        String viewerId = viewerId(call);
        Map<String, Object> comment = comment(call);
        List<Map<String, Object>> replies = new ArrayList<>();
        for (Map<String, Object> reply : call.page(newestFirst(replies(store, "comment_id", Store.str(comment.get("id")))),
                "pageNumber", 10)) {
            replies.add(commentRow(store, reply, viewerId));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("info", commentRow(store, comment, viewerId));
        bean.put("comment", replies);
        return bean;
    }

    /** The user's reply to the comment (a comment of the same post that names the comment). */
    static Object replyToComment(Call call) throws Call.Refused, Call.UnknownToken {
        String userId = Store.str(call.user().get("id"));
        String content = call.need("content", "请输入评论内容");
        Map<String, Object> comment = comment(call);
        Map<String, Object> reply = row(userId, "dynamic_id", Store.str(comment.get("dynamic_id")));
        reply.put("content", content);
        reply.put("comment_id", comment.get("id"));
        call.store.insert("post_comments", reply);
        return null;
    }

    /**
     * AttemHomeBean: the user "id" (info, follow counts, whether the viewer follows them, whether
     * they teach, the numbers of courses taught and learned) and a page of their posts.
     */
    static Object dynamicPersonal(Call call) throws Call.Refused {
        Store store = call.store;
        String viewerId = viewerId(call);
        Map<String, Object> user = call.row("users", "id", "用户不存在");
        String userId = Store.str(user.get("id"));
        Map<String, Object> info = Store.pick(user, "pic", "province", "city", "area", "gender");
        info.put("name", user.get("nickname"));
        info.put("attention_num", String.valueOf(store.where("follows", "user_id", userId).size()));
        info.put("fans_num", String.valueOf(store.where("follows", "a_user_id", userId).size()));
        List<Map<String, Object>> dynamic = new ArrayList<>();
        for (Map<String, Object> post : call.page(newestFirst(store.where("posts", "user_id", userId)), "pageNumber", 10)) {
            dynamic.add(postRow(store, post, viewerId));
        }
        Map<String, Object> teacher = store.first("teachers", "user_id", userId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("dynamic", dynamic);
        bean.put("info", info);
        bean.put("teacher_id", teacher == null ? "" : teacher.get("id"));
        bean.put("teach_num", String.valueOf(teacher == null ? 0 : taught(store, teacher).size()));
        bean.put("learn_num", String.valueOf(teacher == null ? 0 : learned(store, teacher).size()));
        bean.put("is_attention", following(store, viewerId, userId) == null ? "-1" : "1");
        bean.put("is_teacher", teacher == null ? "-1" : "1");
        return bean;
    }

    /** Follows the user "a_user_id", or stops following: "1" when now followed, "-1" when not. */
    static Object attention(Call call) throws Call.Refused, Call.UnknownToken {
        String userId = Store.str(call.user().get("id"));
        String otherId = Store.str(call.row("users", "a_user_id", "用户不存在").get("id"));
        if (otherId.equals(userId)) {
            throw new Call.Refused("不能关注自己");
        }
        Map<String, Object> follow = following(call.store, userId, otherId);
        if (follow != null) {
            call.store.table("follows").remove(follow);
            return "-1";
        }
        call.store.insert("follows", row(userId, "a_user_id", otherId));
        return "1";
    }

    /** type_dameng 2 blocks the user "d_user_id"; 1 reports the user "r_user_id". */
    static Object defriend(Call call) throws Call.Refused, Call.UnknownToken {
        String userId = Store.str(call.user().get("id"));
        if (call.field("type_dameng").equals("2")) {
            String otherId = Store.str(call.row("users", "d_user_id", "用户不存在").get("id"));
            if (rowOf(call.store, "blocks", userId, "d_user_id", otherId) == null) {
                call.store.insert("blocks", row(userId, "d_user_id", otherId));
            }
        } else {
            Map<String, Object> report = row(userId, "r_user_id", Store.str(call.row("users", "r_user_id", "用户不存在").get("id")));
            report.put("type", "");
            call.store.insert("reports", report);
        }
        return null;
    }

    /**
     * The courses (HomeBean.InfoBean) that teacher "teacher_id" teaches (type_dameng 1) or has
     * learned (2), of one kind (is_line, type), paged.
     */
    static Object teachCourse(Call call) throws Call.Refused {
        Store store = call.store;
        Map<String, Object> teacher = store.find("teachers", call.field("teacher_id"));
        if (teacher == null) {
            throw new Call.Refused("老师不存在");
        }
        List<Map<String, Object>> courses = new ArrayList<>();
        for (Map<String, Object> course : call.field("type_dameng").equals("1") ? taught(store, teacher) : learned(store, teacher)) {
            if (Store.str(course.get("is_line")).equals(call.field("is_line")) && Store.str(course.get("type")).equals(call.field("type"))) {
                courses.add(course);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> course : call.page(newestFirst(courses), "pageNumber", 20)) {
            rows.add(HomeMods.courseRow(store, course));
        }
        return rows;
    }

    /** A post as the feeds show it (CollectBean, AttemHomeBean.DynamicBean, AttenDsBean.InfoBean). */
    private static Map<String, Object> postRow(Store store, Map<String, Object> post, String viewerId) {
        Map<String, Object> author = store.find("users", Store.str(post.get("user_id")));
        Map<String, Object> row = Store.pick(post, "id", "content", "add_time", "up_num", "share_num", "d_pic");
        row.put("pic", author.get("pic"));
        row.put("nickname", author.get("nickname"));
        row.put("comment_num", String.valueOf(replies(store, "dynamic_id", Store.str(post.get("id"))).size()));
        row.put("isPraise", rowOf(store, "post_likes", viewerId, "dynamic_id", Store.str(post.get("id"))) == null ? "-1" : "1");
        return row;
    }

    /** A comment or reply (AttenDsBean.CommentBean, and the info of its replies' page). */
    private static Map<String, Object> commentRow(Store store, Map<String, Object> comment, String viewerId) {
        String id = Store.str(comment.get("id"));
        Map<String, Object> author = store.find("users", Store.str(comment.get("user_id")));
        Map<String, Object> row = Store.pick(comment, "id", "content", "add_time");
        row.put("pic", author.get("pic"));
        row.put("nickname", author.get("nickname"));
        row.put("up_num", String.valueOf(store.where("comment_likes", "comment_id", id).size()));
        row.put("comment_num", String.valueOf(replies(store, "comment_id", id).size()));
        row.put("isPraise", rowOf(store, "comment_likes", viewerId, "comment_id", id) == null ? "-1" : "1");
        row.put("share_num", "0");
        row.put("d_pic", "");
        return row;
    }

    /** The comments of a post (key dynamic_id, not replies) or the replies to a comment (key comment_id). */
    private static List<Map<String, Object>> replies(Store store, String key, String id) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> comment : store.where("post_comments", key, id)) {
            if (key.equals("comment_id") || Store.str(comment.get("comment_id")).isEmpty()) {
                rows.add(comment);
            }
        }
        return rows;
    }

    private static List<Map<String, Object>> taught(Store store, Map<String, Object> teacher) {
        return store.where("courses", "teacher_id", Store.str(teacher.get("id")));
    }

    /** The courses whose videos the teacher (as a user) has watched. */
    private static List<Map<String, Object>> learned(Store store, Map<String, Object> teacher) {
        Set<String> ids = new LinkedHashSet<>();
        for (Map<String, Object> log : store.where("logs", "user_id", Store.str(teacher.get("user_id")))) {
            ids.add(Store.str(log.get("cid")));
        }
        List<Map<String, Object>> courses = new ArrayList<>();
        for (String id : ids) {
            courses.add(store.find("courses", id));
        }
        return courses;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, Comparator.comparing((Map<String, Object> row) -> Store.str(row.get("add_time")))
                .thenComparing(row -> Store.num(row.get("id"))).reversed());
        return sorted;
    }

    /** A new row of the user about the thing (key, id), stamped now. */
    private static Map<String, Object> row(String userId, String key, String id) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", userId);
        row.put(key, id);
        row.put("add_time", Store.now());
        return row;
    }

    /** The user's row of the table about the thing (key, id), or null. */
    private static Map<String, Object> rowOf(Store store, String table, String userId, String key, String id) {
        for (Map<String, Object> row : store.where(table, "user_id", userId)) {
            if (Store.str(row.get(key)).equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> following(Store store, String userId, String otherId) {
        return rowOf(store, "follows", userId, "a_user_id", otherId);
    }

    private static String viewerId(Call call) {
        Map<String, Object> user = call.userOrNull();
        return user == null ? "" : Store.str(user.get("id"));
    }

    private static Map<String, Object> post(Call call) throws Call.Refused {
        return call.row("posts", "dynamic_id", "动态不存在");
    }

    private static Map<String, Object> comment(Call call) throws Call.Refused {
        return call.row("post_comments", "comment_id", "评论不存在");
    }
}
