/*
 * Robolectric tests of the Find tab and the screens it opens: the turning carousel, hot courses
 * and recommendation cards, the browser, the event and article lists, event details with comments
 * and likes, course search with history, and paging after a refresh. Each test builds activities
 * with Robolectric and calls backend.settle() before reading views, then checks what is shown
 * against rows in backend.server.store. openFind must run before any step that reads the main
 * field, since it is the only place that sets it. The carousel test changes the static
 * C.Int.ANIM_DURATION and puts it back to 1000 in a finally block.
 */
package com.telnono.achina.teacheryang.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.ServerRule;
import com.telnono.achina.teacheryang.adapter.FragmentPagerAdapter;
import com.telnono.achina.teacheryang.bean.SearchAutoData;
import com.telnono.achina.teacheryang.view.activity.BrowseActivity;
import com.telnono.achina.teacheryang.view.activity.EssayDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.EventDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.FindSearchActivity;
import com.telnono.achina.teacheryang.view.activity.MainActivity;
import com.telnono.achina.teacheryang.view.activity.MotionActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class FindTest {
    /**
     * Each test uses it to let requests finish (settle), log a user in, insert rows and read or
     * alter what the server holds and answers.
     */
    @Rule
    public ServerRule backend = new ServerRule();

    /**
     * Null until openFind runs; the carousel and search tests take the next started activity from
     * it.
     */
    private MainActivity main;

    /** The event page needs the storage permission. */
    @Before
    public void grantStorage() {
        // Granted on the application's shadow, so every activity built later in the test holds it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Opens the main screen, lets its tabs load and returns the Find tab's view. */
    private View openFind() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its fragments exist
        // before the search below.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(100);
        backend.settle();
        // The first FindFragment found wins; if none is attached the helper fails with an
        // AssertionError rather than returning null.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FindFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Find tab");
    }

    private static String text(View parent, int id) {
        // The view must be a TextView, or the cast throws ClassCastException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // Searches the whole window from the decor view, so ids inside fragments and dialogs are
        // found too.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Builds the screen that the activity started last, and lets its requests be answered. */
    private <T extends Activity> T openNext(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue of started activities, so each
        // started screen can be built from it once.
        T screen = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
        backend.settle();
        return screen;
    }

    private Activity openList(String title) {
        // MotionActivity picks what it lists from the "title" extra; the tests pass 所有活动 for
        // events and 所有文章 for articles.
        Activity list = Robolectric.buildActivity(MotionActivity.class, new Intent().putExtra("title", title)).setup().get();
        backend.settle();
        return list;
    }

    private EventDetailsActivity openEvent(String id) {
        // The event's id goes in as a string extra named "id".
        EventDetailsActivity event = Robolectric.buildActivity(EventDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        backend.settle();
        return event;
    }

    @Test
    public void discoverPageShowsTheTurningCarouselHotCoursesAndThreeCards() throws Exception {
        // The carousel turns every 7 × ANIM_DURATION ms.
        C.Int.ANIM_DURATION = 300;
        // Declared outside the try so the course and card checks after the finally block can still
        // read it.
        View find;
        try {
            find = openFind();
            ViewPager pager = (ViewPager) find.findViewById(R.id.vp_pic);
            LinearLayout dots = (LinearLayout) find.findViewById(R.id.ll_layout_indicator);
            // Pages: [copy of the last, the pictures, copy of the first]; it opens on the first.
            assertEquals(1, pager.getCurrentItem());
            // One dot per picture, so there are two pictures and the pager holds four pages with
            // the two copies.
            assertEquals(2, dots.getChildCount());
            // 7 × 300 = 2100 ms is one turn; the extra 200 ms puts the clock just past it before
            // the looper runs.
            Thread.sleep(7 * 300 + 200);
            // Runs the main-looper tasks that are now due, including the carousel's turn.
            shadowOf(Looper.getMainLooper()).idle();
            // Page 2 is the second picture, so its dot, at index 1, carries the green ring.
            assertEquals(2, pager.getCurrentItem());
            assertEquals(R.drawable.main_green_ring, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
        } finally {
            // Restored even when an assertion fails, since the static value would otherwise carry
            // into later tests.
            C.Int.ANIM_DURATION = 1000;
        }
        LinearLayout courses = (LinearLayout) find.findViewById(R.id.ll_course);
        assertEquals(4, courses.getChildCount());
        assertEquals("钢琴入门", text(courses.getChildAt(0), R.id.tv_intro));
        LinearLayout cards = (LinearLayout) find.findViewById(R.id.ll_recommend);
        // Title and name are joined with a space so one assertion checks both fields of a card.
        assertEquals("推荐阅读 怎样坚持练琴", text(cards.getChildAt(0), R.id.tv_title) + " " + text(cards.getChildAt(0), R.id.tv_name));
        assertEquals("热门活动 春季钢琴音乐会", text(cards.getChildAt(1), R.id.tv_title) + " " + text(cards.getChildAt(1), R.id.tv_name));
        assertEquals("精彩故事 从怕水到游完一千米", text(cards.getChildAt(2), R.id.tv_title) + " " + text(cards.getChildAt(2), R.id.tv_name));
    }

    @Test
    public void carouselPictureOpensItsLinkInTheBrowserAndBackLeavesIt() throws Exception {
        // The pager opens on page 1, the first real picture.
        ViewPager pager = (ViewPager) openFind().findViewById(R.id.vp_pic);
        ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView()
                .findViewById(R.id.sdv_icon).performClick();
        // Built from the intent the picture's click started.
        Activity browse = Robolectric.buildActivity(BrowseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The page loaded is the link_url of carousel row "1".
        assertEquals(backend.server.store.find("carousel", "1").get("link_url"),
                shadowOf((WebView) browse.findViewById(R.id.wbShow)).getLastLoadedUrl());
        // Both the down and the up event are sent, as a real key press does.
        browse.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        browse.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(browse.isFinishing());
    }

    @Test
    public void allEventsListsThemAndOpensOneWithItsTextAndLikes() throws Exception {
        // The event list should hold three rows with 英语角 first.
        Activity list = openList("所有活动");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition gives null for a row not laid out, which would fail
        // here with a NullPointerException.
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("英语角", text(first, R.id.tv_motion_name));
        assertEquals(3, rows.getAdapter().getItemCount());
        first.performClick();
        Activity event = openNext(list, EventDetailsActivity.class);
        assertEquals("英语角", text(event, R.id.tv_title));
        assertEquals("5", text(event, R.id.tv_comment_praise));
        String page = shadowOf((WebView) event.findViewById(R.id.web_mesh)).getLastLoadedUrl().substring("file://".length());
        assertEquals("<p>每周六下午。</p>", new String(Files.readAllBytes(Paths.get(page)), StandardCharsets.UTF_8));
    }

    @Test
    public void firstCommentOnAnEventIsListedAndTheEventCanBeLikedAndUnliked() {
        // The comment shows under the name of the user logged in with this phone number, 小明.
        backend.login("13800000001");
        EventDetailsActivity event = openEvent("3");
        // tv_comment opens the comment input before text is typed and published.
        event.findViewById(R.id.tv_comment).performClick();
        ((EditText) event.findViewById(R.id.et_name)).setText("周六见");
        event.findViewById(R.id.tv_publish).performClick();
        backend.settle();
        RecyclerView rows = (RecyclerView) event.findViewById(R.id.recycler_view);
        // Position 0 is the event's header, so the new first comment sits at position 1.
        assertEquals("周六见", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.tv_content));
        assertEquals("小明", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));

        TextView praise = (TextView) event.findViewById(R.id.tv_comment_praise);
        // The first click likes: the view is selected and the stored count goes from 5 to 6; the
        // second click undoes it in both places.
        praise.performClick();
        backend.settle();
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertTrue(praise.isSelected());
        assertEquals("6", backend.server.store.find("events", "3").get("up_num"));
        praise.performClick();
        backend.settle();
        assertEquals("5", praise.getText().toString());
        assertEquals("5", backend.server.store.find("events", "3").get("up_num"));
    }

    @Test
    public void emptyEventCommentIsRefused() {
        backend.login("13800000001");
        EventDetailsActivity event = openEvent("1");
        // Publishing with nothing typed, without opening the input first.
        event.findViewById(R.id.tv_publish).performClick();
        backend.settle();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // The refusal must happen before any request writes a comment row.
        assertTrue(backend.server.store.table("active_comments").isEmpty());
    }

    @Test
    public void allArticlesListsThemAndReadingOneCountsTheRead() {
        Activity list = openList("所有文章");
        View first = ((RecyclerView) list.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("从怕水到游完一千米", text(first, R.id.tv_motion_name));
        first.performClick();
        Activity essay = openNext(list, EssayDetailsActivity.class);
        assertEquals("从怕水到游完一千米", text(essay, R.id.tv_title));
        // The shown read count and the stored read_num of article 5 must agree after the article
        // is opened.
        assertEquals("阅读数：41", text(essay, R.id.tv_read_num));
        assertEquals("41", backend.server.store.find("articles", "5").get("read_num"));
    }

    @Test
    public void searchFromFindShowsTheCountTheCoursesAndTheHistory() throws Exception {
        // a phone's screen is in touch mode: the search key moves the focus to the list, not to a row
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        // The right-hand title button opens the search screen.
        openFind().findViewById(R.id.tv_title_right).performClick();
        Activity search = Robolectric.buildActivity(FindSearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        backend.settle();
        // Before any query the count covers every course in the store.
        assertEquals("共找到 " + backend.server.store.table("courses").size() + " 个课程", text(search, R.id.tv_search_num));
        EditText box = (EditText) search.findViewById(R.id.search_et);
        // Robolectric keeps its own focused view for getCurrentFocus().
        shadowOf(search).setCurrentFocus(box);
        // The history panel shows while the box has focus and nothing has been searched.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_history).getVisibility());
        // 素描基础, the most played, heads both the first list and this search
        box.setText("素描");
        // Sending IME_ACTION_SEARCH to the box runs the search, as the keyboard's search key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        backend.settle();
        assertEquals("共找到 1 个课程", text(search, R.id.tv_search_num));
        // A result hides the history panel.
        assertEquals(View.GONE, search.findViewById(R.id.ll_history).getVisibility());
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        View first = ((RecyclerView) search.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("素描基础 已播放 300次", text(first, R.id.tv_intro) + " " + text(first, R.id.tv_comment_num));
        // The query just searched becomes the first history entry.
        Object history = ((ListView) search.findViewById(R.id.lv_history)).getAdapter().getItem(0);
        assertEquals("素描", ((SearchAutoData) history).getContent());
        // tapping the box again shows the history
        box.requestFocus();
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_history).getVisibility());

        // a reply without its data object shows that nothing was found
        backend.server.mod("searchCourse1", call -> null);
        box.setText("钢琴");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        backend.settle();
        assertEquals("共找到 0 个课程", text(search, R.id.tv_search_num));
        // With nothing found the loading frame is shown in place of the list.
        assertEquals(View.VISIBLE, search.findViewById(R.id.fl_loading).getVisibility());
    }

    @Test
    public void searchResultsPageAgainAfterARefresh() {
        // Inserts 31 courses, 练习课10 to 练习课40, each with its own play count.
        for (int i = 10; i <= 40; i++) {
            backend.insert("courses", "name", "练习课" + i, "play_num", String.valueOf(i));
        }
        FindSearchActivity search = Robolectric.buildActivity(FindSearchActivity.class).setup().get();
        backend.settle();
        // The query matches exactly these 31 inserted courses.
        backend.search(search, "练习课");
        backend.pagesAgainAfterRefresh(search, 10, 31);
    }

    @Test
    public void articlesPageAgainAfterARefresh() {
        // Eleven type-1 articles, 旧文10 to 旧文20, each with a distinct add_time so their order is
        // fixed.
        for (int i = 10; i < 21; i++) {
            backend.insert("articles", "type", "1", "name", "旧文" + i, "add_time", "2024-01-01 10:00:" + i);
        }
        backend.pagesAgainAfterRefresh(openList("所有文章"), 10, 16);
    }

    @Test
    public void eventCommentsComeBackOnRetryAndPageAgainAfterARefresh() {
        for (int i = 10; i < 25; i++) {
            // Fifteen comments on event 1, with distinct add_time values so their order is fixed.
            backend.insert("active_comments", "active_id", "1", "user_id", "2", "content", "第" + i + "条", "add_time", "2024-05-01 10:00:" + i);
        }
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // With no active network the first load fails, so the retry button is there to click; the
        // network is back before the click.
        shadowOf(net).setActiveNetworkInfo(null);
        EventDetailsActivity event = openEvent("1");
        shadowOf(net).setActiveNetworkInfo(online);
        event.findViewById(R.id.btn_loading_retry).performClick();
        backend.settle();
        // the header and the first page of comments
        assertEquals(11, ((RecyclerView) event.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // 11 is the header plus ten comments, the same count as the first page checked above.
        backend.pagesAgainAfterRefresh(event, 11, 16);
    }
}
