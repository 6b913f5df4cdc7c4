package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (see Server): the Home tab (index, HomePresenter) and the Find tab
 * (discoveryIndex, FindPresenter).
 */
public class HomeMods {

    static void register(Server server) {
        server.mod("index", HomeMods::index);
        server.mod("discoveryIndex", HomeMods::discoveryIndex);
    }

    /**
     * HomeBean: the courses, those of the user's interests first, then those of the area, then
     * the newest, paged by page and pageSize; and the header: is_have ("1" when the user has
     * interests), about (courses of the interests) and study (of those, the ones the user has
     * watched), length_month (hours watched this month) and see_month (courses watched this
     * month), from the watch log "logs".
     */
    @SuppressWarnings("unchecked")
    static Object index(Call call) {
        final Store store = call.store;
        Map<String, Object> user = call.userOrNull();
        final List<String> hobby = user == null ? new ArrayList<String>() : (List<String>) user.get("hobby");
        final String province = call.field("province");
        final String city = call.field("city");
        List<Map<String, Object>> courses = new ArrayList<>(store.table("courses"));
        Collections.sort(courses, Comparator
                .comparing((Map<String, Object> course) -> !hobby.contains(categoryOf(store, course)))
                .thenComparing(course -> !inArea(course, province, city))
                .thenComparing(course -> Store.str(course.get("add_time")), Comparator.reverseOrder()));
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> course : call.page(courses, "page", 10)) {
            info.add(courseRow(store, course));
        }

        Set<String> watched = new HashSet<>();
        Set<String> watchedThisMonth = new HashSet<>();
        int secondsThisMonth = 0;
        String month = Store.now().substring(0, 7);
        String userId = user == null ? "" : Store.str(user.get("id"));
        for (Map<String, Object> log : store.where("logs", "user_id", userId)) {
            watched.add(Store.str(log.get("cid")));
            if (Store.str(log.get("add_time")).startsWith(month)) {
                watchedThisMonth.add(Store.str(log.get("cid")));
                secondsThisMonth += Store.num(log.get("length"));
            }
        }
        int about = 0;
        int study = 0;
        for (Map<String, Object> course : courses) {
            if (hobby.contains(categoryOf(store, course))) {
                about++;
                if (watched.contains(Store.str(course.get("id")))) {
                    study++;
                }
            }
        }
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("info", info);
        home.put("is_have", hobby.isEmpty() ? "-1" : "1");
        home.put("study", String.valueOf(study));
        home.put("about", String.valueOf(about));
        home.put("length_month", String.valueOf(secondsThisMonth / 3600));
        home.put("see_month", String.valueOf(watchedThisMonth.size()));
        home.put("index_content", store.setting("index_content"));
        return home;
    }

    /**
     * FindBean: the carousel; the four most played courses, the area's first; the two most read
     * articles; the two most liked events, the area's first; the two newest stories (articles of
     * type "2").
     */
    static Object discoveryIndex(Call call) {
        final Store store = call.store;
        final String province = call.field("province");
        final String city = call.field("city");
        Map<String, Object> find = new LinkedHashMap<>();
        List<Map<String, Object>> carousel = new ArrayList<>();
        for (Map<String, Object> slide : store.table("carousel")) {
            carousel.add(Store.pick(slide, "pic", "link_url"));
        }
        find.put("carousel", carousel);
        List<Map<String, Object>> hotCourse = new ArrayList<>();
        for (Map<String, Object> course : top(store.table("courses"), 4,
                Comparator.comparing((Map<String, Object> course) -> !inArea(course, province, city))
                        .thenComparing(course -> -Store.num(course.get("play_num"))))) {
            hotCourse.add(courseRow(store, course));
        }
        find.put("hotCourse", hotCourse);
        find.put("recommend", tiles(top(store.where("articles", "type", "1"), 2,
                Comparator.comparing((Map<String, Object> article) -> -Store.num(article.get("read_num"))))));
        find.put("hotActive", tiles(top(store.table("events"), 2,
                Comparator.comparing((Map<String, Object> event) -> !inArea(event, province, city))
                        .thenComparing(event -> -Store.num(event.get("up_num"))))));
        find.put("indexArticle", tiles(top(store.where("articles", "type", "2"), 2,
                Comparator.comparing((Map<String, Object> article) -> Store.str(article.get("add_time"))).reversed())));
        return find;
    }

    /** A course as the course lists show it (HomeBean.InfoBean, FindBean.HotCourseBean). */
    public static Map<String, Object> courseRow(Store store, Map<String, Object> course) {
        Map<String, Object> row = Store.pick(course, "id", "pic", "name", "is_hot", "is_recommend", "is_auth");
        row.put("comment_num", String.valueOf(store.where("comments", "cid", Store.str(course.get("id"))).size()));
        return row;
    }

    /** The first-level category of a course (its category_id names a child category). */
    @SuppressWarnings("unchecked")
    public static String categoryOf(Store store, Map<String, Object> course) {
        for (Map<String, Object> category : store.table("categories")) {
            for (Map<String, Object> child : (List<Map<String, Object>>) category.get("child")) {
                if (Store.str(child.get("id")).equals(Store.str(course.get("category_id")))) {
                    return Store.str(category.get("id"));
                }
            }
        }
        return "";
    }

    /** True when the row is in the province or the city. */
    public static boolean inArea(Map<String, Object> row, String province, String city) {
        return Store.str(row.get("province")).equals(province) || Store.str(row.get("city")).equals(city);
    }

    private static List<Map<String, Object>> top(List<Map<String, Object>> rows, int count,
                                                 Comparator<Map<String, Object>> order) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, order);
        return sorted.subList(0, Math.min(count, sorted.size()));
    }

    private static List<Map<String, Object>> tiles(List<Map<String, Object>> rows) {
        List<Map<String, Object>> tiles = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            tiles.add(Store.pick(row, "id", "name", "pic"));
        }
        return tiles;
    }
}
