/*
 * Robolectric tests that drive the course screens against a ServerRule backend: the course page,
 * comments, a teacher's other courses, categories, search, interests, the wake lock and paging.
 * Each test first logs in or inserts rows into the server's store, then opens a screen, because
 * the screens fetch their data when they are built. After each click or search, backend.settle()
 * is called before anything is asserted. The helpers work together: start builds a screen with an
 * intent, next rebuilds the screen an activity just launched, and list lays a RecyclerView out so
 * that rows reads the text of every row.
 */
package com.telnono.achina.teacheryang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.PowerManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.ServerRule;
import com.telnono.achina.teacheryang.utils.SharedPreferencesUtils;
import com.telnono.achina.teacheryang.view.activity.mine.MineLikeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CourseTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets its own ServerRule,
     * which it uses to log in, insert rows, settle requests and read the store.
     */
    @Rule
    public ServerRule backend = new ServerRule();

    /**
     * The intent's component is set to the screen's class, so both a new Intent and one taken from
     * getNextStartedActivity can be passed in. setup() runs the activity through create, start and
     * resume before a single settle.
     */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        backend.settle();
        return activity;
    }

    /** Opens the course page and waits until it shows its data (parsing may end after the server). */
    private VideoDetailsActivity course(String id) {
        // The loop allows at most 50 extra settles and stops as soon as rl_loading is GONE. If the
        // loader never hides, the page is still returned, and the caller's asserts then fail on
        // empty views.
        VideoDetailsActivity page = start(VideoDetailsActivity.class, new Intent().putExtra("id", id));
        for (int i = 0; i < 50 && page.findViewById(R.id.rl_loading).getVisibility() != View.GONE; i++) {
            backend.settle();
        }
        return page;
    }

    /** The main screen with its tabs loaded (destroyed by the test, so it hears no later events). */
    private ActivityController<MainActivity> home() throws InterruptedException {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Thread.sleep(100);
        backend.settle();
        return main;
    }

    /** Builds the screen that the activity started last. */
    private <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the launch
        // after this one. If nothing was started it returns null, and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String playerSource(VideoDetailsActivity page) {
        // Reads the private mPlayer field and then that object's source field by reflection. The
        // value is null when no video was handed to the player, as the paid-course test expects.
        // Renaming either field breaks every caller.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(page, "mPlayer"), "source");
    }

    /** Lays the whole list out, so every row has a view. */
    private static RecyclerView list(Activity screen) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. Measuring
        // exactly 480 by 20000 pixels and laying out at that size binds every row that fits in
        // 20000 pixels, not only those a phone screen would show.
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    /** The text of view id in each row of a list. */
    private static String[] rows(Activity screen, int id) {
        RecyclerView list = list(screen);
        // The count comes from the adapter, so a row past the 20000-pixel layout would give a null
        // holder and throw here rather than being skipped.
        String[] texts = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = text(list.findViewHolderForAdapterPosition(i).itemView, id);
        }
        return texts;
    }

    /**
     * Clicks that send requests are settled at once, so the asserts that follow see the server's
     * answer.
     */
    private void click(View view) {
        view.performClick();
        backend.settle();
    }

    /** 31 courses "练习课10" to "练习课40" of category 4 and teacher 9: the newest, 40, is the most played, then 10, 11, .... */
    private void practiceCourses() {
        // Plays and add_time order the courses differently. The seconds of add_time run from 10 to
        // 40, so by time the list is 40, 39, 38 and so on. Plays are 1000 for 40 and 100 - i for
        // the rest: 90 for 10, 89 for 11, down to 61 for 39. So by plays the list is 40, 10, 11
        // and so on.
        for (int i = 10; i <= 40; i++) {
            backend.insert("courses", "name", "练习课" + i, "category_id", "4", "teacher_id", "9",
                    "play_num", String.valueOf(i == 40 ? 1000 : 100 - i), "add_time", "2024-01-01 10:00:" + i,
                    "is_hot", "-1", "is_recommend", "-1", "is_auth", "-1");
        }
    }

    @Test
    public void freeCoursePlaysPaidCourseNeedsAnOrder() {
        VideoDetailsActivity free = course("1");
        assertEquals(backend.server.baseUrl() + "video/101.mp4", playerSource(free));
        assertEquals("认识琴键", text(free.findViewById(R.id.ob_scrollview), R.id.tv_course_name));
        assertEquals(View.GONE, free.findViewById(R.id.ll_layout_buy).getVisibility());

        // Course 1 is opened without a login and still plays. The paid course 2 is checked as user
        // 1, who has no order yet.
        backend.login("13800000001");
        VideoDetailsActivity paid = course("2");
        assertEquals(View.GONE, paid.findViewById(R.id.app_video_box).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ll_layout_buy).getVisibility());
        assertEquals("99.00", text(paid.getWindow().getDecorView(), R.id.tv_buy_money));
        // Tapping the cover and tapping the second lesson row must both be refused. Only the first
        // one shows the toast, and neither gives the player a source.
        click(paid.findViewById(R.id.img_photo));
        assertTrue(ShadowToast.showedToast("您还未购买课程，购买课程后才能观看哟"));
        ViewGroup lessons = (ViewGroup) paid.findViewById(R.id.ll_layout_free_course);
        click(lessons.getChildAt(1).findViewById(R.id.rl_time));
        assertEquals(null, playerSource(paid));

        // A paid order row for user 1 and course 2 is written straight into the store. A freshly
        // opened page must show the player and the course's own video.
        backend.insert("orders", "user_id", "1", "cid", "2", "paid", "1");
        VideoDetailsActivity bought = course("2");
        assertEquals(View.VISIBLE, bought.findViewById(R.id.app_video_box).getVisibility());
        assertEquals(backend.server.baseUrl() + "video/201.mp4", playerSource(bought));
    }

    @Test
    public void offlineCourseShowsDistanceAndSignUps() {
        // The saved location has to be in place before the page opens, because the distance in
        // tv_play_num is shown from the page's data.
        SharedPreferencesUtils.saveLoc(RuntimeEnvironment.getApplication(), 39.96, 116.40);
        VideoDetailsActivity page = course("5");
        View root = page.getWindow().getDecorView();
        assertEquals("游泳私教", text(root, R.id.tv_course_name));
        assertEquals("8.5km", text(root, R.id.tv_play_num));
        assertEquals("3 人已报名", text(root, R.id.tv_sign_up));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_bottom_link).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rl_bottom_collect).getVisibility());
    }

    @Test
    public void anotherLessonLogsTheWatchTimeForHome() throws Exception {
        backend.login("13800000001");
        VideoDetailsActivity page = course("1");
        // The first child of the video box is clicked, then the main looper is idled for 95
        // seconds. Those 95 seconds are what the log row's length must hold after switching to the
        // second lesson: cid 1, course_id 101, length 95.
        click((View) ((ViewGroup) page.findViewById(R.id.app_video_box)).getChildAt(0));
        ShadowLooper.idleMainLooper(95, TimeUnit.SECONDS);
        ViewGroup lessons = (ViewGroup) page.findViewById(R.id.ll_layout_free_course);
        click(lessons.getChildAt(1).findViewById(R.id.rl_time));
        assertEquals(backend.server.baseUrl() + "video/102.mp4", playerSource(page));
        // After the switch, the same page shows the second lesson's video and play count.
        assertEquals("已播放 40 次", text(page.getWindow().getDecorView(), R.id.tv_play_num));
        Map<String, Object> log = backend.server.store.first("logs", "user_id", "1");
        assertEquals(Arrays.asList("1", "101", "95"), Arrays.asList(log.get("cid"), log.get("course_id"), log.get("length")));

        // The main screen is built only after the log row exists, so its month summary and
        // progress count include this lesson.
        ActivityController<MainActivity> main = home();
        assertEquals("本月学过 1 个视频课程", text(main.get().getWindow().getDecorView(), R.id.tv_look_time));
        assertEquals("1/3", text(main.get().getWindow().getDecorView(), R.id.tv_learn));
        main.destroy();
    }

    @Test
    public void collectAndUncollect() {
        backend.login("13800000001");
        VideoDetailsActivity page = course("1");
        View collect = page.findViewById(R.id.tv_bottom_collect);
        // The same view is clicked twice. The first click adds a collects row and selects the
        // button. A second page opened in between shows the collected state it loads from the
        // server. The second click empties the table.
        click(collect);
        assertTrue(ShadowToast.showedToast("收藏成功"));
        assertTrue(collect.isSelected());
        assertNotNull(backend.server.store.first("collects", "cid", "1"));
        assertTrue(course("1").findViewById(R.id.rl_free_course_collect).isSelected());

        click(collect);
        assertTrue(ShadowToast.showedToast("取消收藏"));
        assertFalse(collect.isSelected());
        assertTrue(backend.server.store.table("collects").isEmpty());
    }

    @Test
    public void commentsAreListedAndWritten() {
        backend.login("13800000001");
        VideoDetailsActivity page = course("1");
        // With an empty box, publish only shows a toast. After text is set, the count goes from 2
        // to 3 and the new comment is row 0, so the list puts the newest first.
        click(page.findViewById(R.id.tv_comment_more));
        CommentActivity comments = next(page, CommentActivity.class);
        assertEquals("全部评论 2", text(comments.getWindow().getDecorView(), R.id.tv_comment_num));
        assertEquals(Arrays.asList("适合零基础", "讲得很清楚"), Arrays.asList(rows(comments, R.id.tv_content)));

        click(comments.findViewById(R.id.tv_publish));
        assertTrue(ShadowToast.showedToast("请输入评论内容"));
        ((EditText) comments.findViewById(R.id.et_name)).setText("很有帮助");
        click(comments.findViewById(R.id.tv_publish));
        assertEquals("全部评论 3", text(comments.getWindow().getDecorView(), R.id.tv_comment_num));
        assertEquals("很有帮助", rows(comments, R.id.tv_content)[0]);
        assertEquals("1", backend.server.store.first("comments", "content", "很有帮助").get("user_id"));
    }

    @Test
    public void moreCoursesOfTheTeacher() {
        VideoDetailsActivity page = course("1");
        // The five course names are the expected list order of the same teacher's courses, checked
        // against the tv_intro of each row.
        click(page.findViewById(R.id.tv_more_course));
        MoreCollectActivity more = next(page, MoreCollectActivity.class);
        assertEquals(Arrays.asList("油画体验课", "日语五十音", "钢琴入门", "编程进阶", "编程启蒙"),
                Arrays.asList(rows(more, R.id.tv_intro)));
    }

    @Test
    public void categoriesOpenTheirCoursesSortedByTimeOrPlays() {
        AllClassifyActivity all = start(AllClassifyActivity.class, new Intent());
        RecyclerView grid = list(all);
        // 5 categories (one without children) and 6 children
        assertEquals(11, grid.getAdapter().getItemCount());
        click(grid.findViewHolderForAdapterPosition(10).itemView);
        SecondClassifyActivity second = next(all, SecondClassifyActivity.class);
        assertEquals(Arrays.asList("编程进阶", "编程启蒙"), Arrays.asList(rows(second, R.id.tv_intro)));

        // tv_title_right opens the sort popup. Clicking option position 1 re-sorts the list, and
        // the two courses swap places.
        second.findViewById(R.id.tv_title_right).performClick();
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView options = (ListView) sort.getContentView().findViewById(R.id.listview);
        options.performItemClick(null, 1, 1);
        backend.settle();
        assertEquals(Arrays.asList("编程启蒙", "编程进阶"), Arrays.asList(rows(second, R.id.tv_intro)));
    }

    @Test
    public void searchWithHistory() {
        CourseSearchActivity search = start(CourseSearchActivity.class, new Intent());
        EditText box = (EditText) search.findViewById(R.id.search_et);
        // the box that the user types in has the focus
        shadowOf(search).setCurrentFocus(box);
        // An empty box shows a toast, and no settle is needed for that.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(ShadowToast.showedToast("请输入搜素内容"));

        box.setText("编程启蒙");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        backend.settle();
        assertEquals(Arrays.asList("编程启蒙"), Arrays.asList(rows(search, R.id.tv_intro)));
        // a new keyword whose first course is the one shown
        box.setText("编程");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        backend.settle();
        assertEquals(Arrays.asList("编程启蒙", "编程进阶"), Arrays.asList(rows(search, R.id.tv_intro)));

        // Clearing the box brings the history back. Row 0 holds the most recent keyword, 编程, so
        // clicking it fills the box and lists the same 2 courses again.
        box.setText("");
        ListView history = (ListView) search.findViewById(R.id.lv_history);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_history).getVisibility());
        history.performItemClick(null, 0, 0);
        backend.settle();
        assertEquals("编程", box.getText().toString());
        assertEquals(2, ((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aRowBoundToAnotherCourseShowsThatCoursesBadges() {
        // 油画体验课 is hot only; 钢琴入门 is hot, recommended and certified
        CourseSearchActivity search = start(CourseSearchActivity.class, new Intent());
        View row = null;
        // Both searches reuse one adapter, so row 0 is rebound from 油画体验课 to 钢琴入门. The badges must
        // follow the second course instead of keeping the first course's hidden state.
        for (String keyword : new String[]{"油画", "钢琴"}) {
            backend.search(search, keyword);
            row = list(search).findViewHolderForAdapterPosition(0).itemView;
        }
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_push).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_with).getVisibility());

        // category 12 lists 油画体验课 first by time, 素描基础 (certified) first by plays
        SecondClassifyActivity second = start(SecondClassifyActivity.class, new Intent().putExtra("id", "12"));
        // The list is laid out before sorting, so row 0 already holds a view bound to the
        // time-ordered first course when the plays order rebinds it.
        list(second);
        second.findViewById(R.id.tv_title_right).performClick();
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) sort.getContentView().findViewById(R.id.listview)).performItemClick(null, 1, 1);
        backend.settle();
        row = list(second).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_with).getVisibility());
    }

    @Test
    public void upToThreeInterestsOrderHome() throws Exception {
        backend.login("13800000002");
        ActivityController<MainActivity> home = home();
        MainActivity main = home.get();
        click(main.findViewById(R.id.tv_like));
        MineLikeActivity like = next(main, MineLikeActivity.class);
        GridView grid = (GridView) like.findViewById(R.id.grd_like);
        // Four names are tapped, at grid children 1, 4, 2 and 0. The fourth tap is refused with
        // the limit toast. Confirming stores exactly three hobby ids for user 2 and closes the
        // screen.
        for (int i : new int[]{1, 4, 2, 0}) {
            grid.getChildAt(i).findViewById(R.id.tv_name).performClick();
        }
        assertTrue(ShadowToast.showedToast("最多选择三个喜好"));
        click(like.findViewById(R.id.bt_ensure));
        assertEquals(Arrays.asList("2", "3", "5"), backend.server.store.find("users", "2").get("hobby"));
        assertTrue(like.isFinishing());

        // The home screen must reorder its list for the new interests without being rebuilt. Row 1
        // then shows 游泳私教.
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        assertEquals("游泳私教", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_intro));
        home.destroy();
    }

    @Test
    public void pageBackAndShareButtons() {
        VideoDetailsActivity page = course("1");
        click(page.findViewById(R.id.img_share));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(page.findViewById(R.id.img_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void wakeLockIsLetGoWhileThePageIsAway() {
        // The controller is kept, rather than calling start, so the test can pause and resume the
        // page. The lock is read from the newest one that PowerManager handed out.
        ActivityController<VideoDetailsActivity> page = Robolectric.buildActivity(VideoDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class).putExtra("id", "1")).setup();
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        page.pause();
        assertFalse(lock.isHeld());
        page.resume();
        assertTrue(lock.isHeld());
    }

    @Test
    public void commentsPageAgainAfterARefresh() {
        // Thirteen comments, numbered 10 to 22, are added to course 1, which already has 2. That
        // makes the 15 passed as the last argument.
        for (int i = 10; i < 23; i++) {
            backend.insert("comments", "cid", "1", "user_id", "2", "content", "第" + i + "条", "add_time", "2024-01-01 10:00:" + i);
        }
        backend.pagesAgainAfterRefresh(start(CommentActivity.class, new Intent().putExtra("id", "1")), 10, 15);
    }

    @Test
    public void searchResultsPageAgainAfterARefresh() {
        practiceCourses();
        CourseSearchActivity search = start(CourseSearchActivity.class, new Intent());
        backend.search(search, "练习课");
        // 31 is the count of practice courses that match 练习课. The first number differs by screen:
        // 10 here, and 30 for the category and teacher lists.
        backend.pagesAgainAfterRefresh(search, 10, 31);
    }

    @Test
    public void categoryShowsAnotherOrderAndPagesAgainAfterARefresh() {
        practiceCourses();
        SecondClassifyActivity second = start(SecondClassifyActivity.class, new Intent().putExtra("id", "4"));
        RecyclerView list = (RecyclerView) second.findViewById(R.id.recycler_view);
        // By time, row 0 is 练习课40, the newest, and row 1 is 39.
        assertEquals("练习课39", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_intro));
        // by plays: the same first course, then 练习课10
        second.findViewById(R.id.tv_title_right).performClick();
        ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listview);
        options.performItemClick(null, 1, 1);
        backend.settle();
        // By plays, 练习课40 stays first with 1000 plays, and 练习课10, with 90, comes next.
        assertEquals("练习课10", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_intro));
        backend.pagesAgainAfterRefresh(second, 30, 31);
    }

    @Test
    public void teachersCoursesPageAgainAfterARefresh() {
        practiceCourses();
        // All 31 practice courses belong to teacher 9, the id passed to the screen.
        backend.pagesAgainAfterRefresh(start(MoreCollectActivity.class, new Intent().putExtra("id", "9")), 30, 31);
    }
}
