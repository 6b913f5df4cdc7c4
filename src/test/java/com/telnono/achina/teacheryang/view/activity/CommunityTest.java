/*
 * Exercises the community screens against ServerRule's backend: the followed feed on the main
 * screen, posting with a device picture, likes, reports, comments and replies, full-screen
 * pictures, following and blocking, and a teacher's page. Every screen is opened through open(),
 * which keeps its controller and settles the first requests. closeScreens destroys all of them
 * after each test. Rows are read through row(), which scrolls and runs a frame first. Expected
 * counts rest on the rows the backend starts with plus what each test inserts.
 */
package com.telnono.achina.teacheryang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.ServerRule;
import com.telnono.achina.teacheryang.view.activity.mine.TeacherHomeActivity;
import com.telnono.achina.teacheryang.view.fragment.AttentionFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    @Rule
    public ServerRule backend = new ServerRule();

    /**
     * Every controller opened in the current test, in order, so that closeScreens can destroy each
     * one.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Set only by feed(), and stays null in tests that never call it.
     */
    private MainActivity main;
    /**
     * The AttentionFragment found by feed(). Tests use it to open the post screen and to call
     * onRefresh directly.
     */
    private AttentionFragment feedTab;

    /** Screens left open would still take RxBus events in the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            // Pause, stop and destroy run in lifecycle order for each screen, whether or not the
            // test already finished it.
            screen.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // A null intent builds the screen with Robolectric's default intent.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        // Settling before returning lets the screen's first load be answered, so callers read
        // filled lists.
        backend.settle();
        return screen.get();
    }

    private Intent show(Class<?> type, String id) {
        // The id travels as a String extra named "id".
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id);
    }

    @SuppressWarnings("unchecked")
    private Activity openNext(Activity from) throws Exception {
        // Follows whatever the screen started last, loading its class by name. If nothing was
        // started, intent is null and the call fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The main screen on its community tab: the followed feed. */
    private RecyclerView feed() throws Exception {
        main = open(MainActivity.class, null);
        // A short real-time wait before settling, like the Mine tab lookup in the account tests,
        // so that the tabs exist before the click below.
        Thread.sleep(100);
        backend.settle();
        main.findViewById(R.id.rb_community).performClick();
        // Keeps the last AttentionFragment found. If there is none, feedTab keeps its previous
        // value and the line below fails on a null fragment.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AttentionFragment) {
                feedTab = (AttentionFragment) fragment;
            }
        }
        return (RecyclerView) feedTab.getView().findViewById(R.id.recycler_view);
    }

    /** The row as shown: the next frame lays out what changed. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a layout. Idling the looper for 50 ms lets the next frame
        // bind the row, so findViewHolderForAdapterPosition does not return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private List<Map<String, Object>> table(String name) {
        // The store's rows for that table, so counts and last rows reflect what the app added.
        return backend.server.store.table(name);
    }

    @Test
    public void feedShowsFollowedPostsNewestFirstWithPicturesLikesCommentsAndPages() throws Exception {
        backend.login("13800000001");
        // Follows user 4, and the comment on post 3 makes the top row show one comment.
        backend.insert("follows", "user_id", "1", "a_user_id", "4");
        backend.insert("post_comments", "dynamic_id", "3", "user_id", "2", "content", "好看", "comment_id", "");
        // Twenty older posts by user 4, timed 10:00:10 to 10:00:29, so they sort below the posts
        // the backend starts with.
        for (int i = 10; i < 30; i++) {
            backend.insert("posts", "user_id", "4", "content", "旧作" + i, "d_pic", "", "up_num", "0", "share_num", "0",
                    "add_time", "2024-01-01 10:00:" + i);
        }
        RecyclerView feed = feed();
        // The first page holds 20 rows out of the 22 posts from followed users.
        assertEquals(20, feed.getAdapter().getItemCount());
        assertEquals("写生作品分享", text(feed, 0, R.id.tv_content));
        assertEquals(2, ((ViewGroup) row(feed, 0).findViewById(R.id.ngv_pics)).getChildCount());
        assertEquals("1", text(feed, 0, R.id.tv_praise));
        assertEquals("1", text(feed, 0, R.id.tv_comment));
        assertEquals("第一次弹完整首曲子", text(feed, 1, R.id.tv_content));

        // Scrolling to the end loads the second page: 20 + 2 = 22.
        feed.scrollBy(0, 100000);
        backend.settle();
        assertEquals(22, feed.getAdapter().getItemCount());
        // a like reloads the feed from its first page
        row(feed, 0).findViewById(R.id.tv_praise).performClick();
        backend.settle();
        assertEquals(20, feed.getAdapter().getItemCount());
        assertEquals("2", text(feed, 0, R.id.tv_praise));

        backend.insert("posts", "user_id", "4", "content", "新作", "d_pic", "", "up_num", "0", "share_num", "0",
                "add_time", "2024-06-01 10:00:00");
        // Refresh puts the newest post on top and resets paging. Scrolling then loads 23 = 22 + 1.
        feedTab.onRefresh();
        backend.settle();
        assertEquals(20, feed.getAdapter().getItemCount());
        assertEquals("新作", text(feed, 0, R.id.tv_content));
        feed.scrollBy(0, 100000);
        backend.settle();
        assertEquals(23, feed.getAdapter().getItemCount());
    }

    @Test
    public void postWithAPictureFromTheDeviceShowsInTheFeed() throws Exception {
        backend.login("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A picture on the device: a row in the media store and its file.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png");
        photo.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Cursor saved = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo),
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        saved.moveToFirst();
        File file = new File(saved.getString(0));
        file.getParentFile().mkdirs();
        Files.copy(new File("stubs/server/pic/blue.png").toPath(), file.toPath());
        RecyclerView feed = feed();
        feedTab.getView().findViewById(R.id.tv_title_right).performClick();
        Activity post = openNext(main);

        ((ViewGroup) post.findViewById(R.id.gv_put_pick)).getChildAt(0).findViewById(R.id.sdv_icon).performClick();
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        Activity picker = open(ImageGridActivity.class, pick);
        GridView images = (GridView) picker.findViewById(R.id.gv_images);
        // Selects the first image, and tv_done sets the picker's result, which is then handed back
        // to the post screen by hand.
        images.performItemClick(images.getChildAt(0), 0, 0);
        picker.findViewById(R.id.tv_done).performClick();
        shadowOf(post).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((EditText) post.findViewById(R.id.et_describe)).setText("新曲练成");
        post.findViewById(R.id.tv_title_right).performClick();
        backend.settle();

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The new post is the last row of the table, and its picture was uploaded.
        Map<String, Object> row = table("posts").get(table("posts").size() - 1);
        assertEquals("新曲练成", row.get("content"));
        assertTrue(row.get("d_pic").toString().contains("/upload/"));
        // The open feed shows the new post on top with one picture, without a manual refresh.
        assertEquals("新曲练成", text(feed, 0, R.id.tv_content));
        assertEquals(1, ((ViewGroup) row(feed, 0).findViewById(R.id.ngv_pics)).getChildCount());
    }

    @Test
    public void emptyPostIsRefused() throws Exception {
        backend.login("13800000001");
        Activity post = open(AttentionPostActivity.class, null);
        post.findViewById(R.id.tv_title_right).performClick();
        backend.settle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Still 3 posts, as at the start, so nothing was stored.
        assertEquals(3, table("posts").size());
    }

    @Test
    public void likeFromTheFeedAndTakeItBackOnThePostsPage() throws Exception {
        backend.login("13800000001");
        RecyclerView feed = feed();
        row(feed, 0).findViewById(R.id.tv_praise).performClick();
        backend.settle();
        // The top post's like count goes from 5 to 6 and one post_likes row is added.
        assertEquals("6", text(feed, 0, R.id.tv_praise));
        assertEquals(1, table("post_likes").size());

        // Tapping the row opens the post's page, where the like box is already checked.
        row(feed, 0).performClick();
        Activity page = openNext(main);
        CheckBox praise = (CheckBox) row((RecyclerView) page.findViewById(R.id.recycler_view), 0).findViewById(R.id.tv_praise);
        assertTrue(praise.isChecked());
        // Unliking there drops the count to 5, deletes the like row, and updates the still-open
        // feed as well.
        praise.performClick();
        backend.settle();
        assertEquals("5", praise.getText().toString());
        assertEquals(0, table("post_likes").size());
        assertEquals("5", text(feed, 0, R.id.tv_praise));
    }

    @Test
    public void reportAPostFromTheFeed() throws Exception {
        backend.login("13800000001");
        // Following user 3 adds the post at row 1, which is post 1.
        backend.insert("follows", "user_id", "1", "a_user_id", "3");
        RecyclerView feed = feed();
        row(feed, 1).findViewById(R.id.img_down_report).performClick();
        ListView reasons = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listview);
        // Picks the entry at position 1 of the reasons list. Its text is stored as the report
        // type, together with the post id and the reporter.
        reasons.performItemClick(null, 1, 1);
        backend.settle();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> report = table("reports").get(0);
        assertEquals("1", report.get("dynamic_id"));
        assertEquals("谩骂攻击", report.get("type"));
        assertEquals("1", report.get("user_id"));
    }

    @Test
    public void commentOnAPostAndLikeTheComment() throws Exception {
        backend.login("13800000001");
        Activity page = open(AttentionDetailsActivity.class, show(AttentionDetailsActivity.class, "1"));
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
        // Row 0 is the post itself, and comments follow it.
        assertEquals("今天的学员进步很快！", text(list, 0, R.id.tv_content));
        ((EditText) page.findViewById(R.id.et_name)).setText("学到了");
        page.findViewById(R.id.tv_publish).performClick();
        backend.settle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The new comment lands at row 1, right under the post.
        assertEquals("学到了", text(list, 1, R.id.tv_content));

        row(list, 1).findViewById(R.id.tv_praise).performClick();
        backend.settle();
        assertEquals("1", text(list, 1, R.id.tv_praise));
        // The comment like is stored with the signed-in user's id "1".
        assertEquals("1", table("comment_likes").get(0).get("user_id"));
    }

    @Test
    public void repliesOfACommentAndReplying() throws Exception {
        backend.login("13800000001");
        Map<String, Object> comment = backend.insert("post_comments", "dynamic_id", "1", "user_id", "2", "content", "老师辛苦了",
                "comment_id", "", "add_time", "2024-05-02 19:00:00");
        backend.insert("post_comments", "dynamic_id", "1", "user_id", "3", "content", "谢谢", "comment_id", "1",
                "add_time", "2024-05-02 20:00:00");
        Activity page = open(AttenCommentActivity.class, show(AttenCommentActivity.class, comment.get("id").toString()));
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
        assertEquals("老师辛苦了", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        // The parent comment is shown above the list, and the replies start at row 0.
        assertEquals("谢谢", text(list, 0, R.id.tv_content));
        ((EditText) page.findViewById(R.id.et_name)).setText("同感");
        page.findViewById(R.id.tv_publish).performClick();
        backend.settle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The new reply appears at row 0 above the older one. Its row is the third in the table
        // and points to comment 1.
        assertEquals("同感", text(list, 0, R.id.tv_content));
        assertEquals("1", table("post_comments").get(2).get("comment_id"));
    }

    @Test
    public void picturesOfAPostFullScreen() throws Exception {
        Activity page = open(AttentionDetailsActivity.class, show(AttentionDetailsActivity.class, "3"));
        ViewGroup pics = (ViewGroup) row((RecyclerView) page.findViewById(R.id.recycler_view), 0).findViewById(R.id.ngv_pics);
        // Post 3 has two pictures. Tapping the second opens the viewer on page 1.
        pics.getChildAt(1).performClick();
        Activity large = openNext(page);
        ViewPager pager = (ViewPager) large.findViewById(R.id.vp_viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Tapping the shown picture closes the viewer.
        pager.getChildAt(0).performClick();
        assertTrue(large.isFinishing());
    }

    @Test
    public void followAndUnfollowOnAUsersPageChangeTheFeedAndBlockIsKept() throws Exception {
        backend.login("13800000001");
        RecyclerView feed = feed();
        // The feed starts with one row. Following user 3 adds their post and unfollowing removes
        // it, while the feed screen stays open.
        assertEquals(1, feed.getAdapter().getItemCount());
        Activity home = open(TeacherHomeActivity.class, show(TeacherHomeActivity.class, "3"));
        // Row 0 of the user's page is its header, with the name, place and follow button.
        View header = row((RecyclerView) home.findViewById(R.id.recycler_view), 0);
        TextView follow = (TextView) header.findViewById(R.id.tv_add_attention);
        assertEquals("杨老师", ((TextView) header.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("北京 通州 梨园", ((TextView) header.findViewById(R.id.tv_site)).getText().toString());
        assertEquals("关注", follow.getText().toString());

        // The rl_layout area toggles following, and its label changes each time.
        header.findViewById(R.id.rl_layout).performClick();
        backend.settle();
        assertEquals("已关注", follow.getText().toString());
        assertEquals(2, feed.getAdapter().getItemCount());
        header.findViewById(R.id.rl_layout).performClick();
        backend.settle();
        assertEquals("关注", follow.getText().toString());
        assertEquals(1, feed.getAdapter().getItemCount());

        // The share icon opens a dialog whose tv_man entry blocks this user. A blocks row for user
        // 3 is kept.
        header.findViewById(R.id.img_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_man).performClick();
        backend.settle();
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3", table("blocks").get(0).get("d_user_id"));
    }

    @Test
    public void teachersPagePagesRefreshesAndListsTheCoursesTaught() throws Exception {
        backend.login("13800000001");
        for (int i = 10; i < 20; i++) {
            backend.insert("posts", "user_id", "3", "content", "课堂" + i, "d_pic", "", "up_num", "0", "share_num", "0",
                    "add_time", "2024-01-01 10:00:" + i);
        }
        Activity home = open(TeacherHomeActivity.class, show(TeacherHomeActivity.class, "3"));
        RecyclerView list = (RecyclerView) home.findViewById(R.id.recycler_view);
        // 11 rows are the header plus 10 of the user's 11 posts. Scrolling to the end loads the
        // last one, giving 12.
        assertEquals(11, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        backend.settle();
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        ((SwipeRefreshLayout.OnRefreshListener) home).onRefresh();
        backend.settle();
        assertEquals(11, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        backend.settle();
        assertEquals(12, list.getAdapter().getItemCount());

        // The rl_teach item in the header opens the courses screen. Its first fragment lists 3
        // courses.
        row(list, 0).findViewById(R.id.rl_teach).performClick();
        Activity courses = openNext(home);
        Fragment free = ((FragmentActivity) courses).getSupportFragmentManager().getFragments().get(0);
        RecyclerView taught = (RecyclerView) free.getView().findViewById(R.id.recycler_view);
        assertEquals(3, taught.getAdapter().getItemCount());
        assertEquals("钢琴入门", text(taught, 0, R.id.tv_intro));
    }

    @Test
    public void repliesPageAgainAfterARefresh() throws Exception {
        backend.login("13800000001");
        String id = backend.insert("post_comments", "dynamic_id", "1", "user_id", "2", "content", "老师辛苦了", "comment_id", "",
                "add_time", "2024-05-02 19:00:00").get("id").toString();
        // Fifteen replies to the new comment, timed 20:00:10 to 20:00:24. The check below is given
        // the reply screen with 10 and 15.
        for (int i = 10; i < 25; i++) {
            backend.insert("post_comments", "dynamic_id", "1", "user_id", "3", "content", "回复" + i, "comment_id", id,
                    "add_time", "2024-05-02 20:00:" + i);
        }
        backend.pagesAgainAfterRefresh(open(AttenCommentActivity.class, show(AttenCommentActivity.class, id)), 10, 15);
    }
}
