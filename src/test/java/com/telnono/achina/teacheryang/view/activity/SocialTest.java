package com.telnono.achina.teacheryang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.connect.share.QQShare;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.ServerRule;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.SharedPreferencesUtils;
import com.telnono.achina.teacheryang.view.activity.mine.TeacherHomeActivity;
import com.telnono.achina.teacheryang.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Sign-in with WeChat, QQ and Weibo, and sharing a course and the app through them. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    @Rule
    public ServerRule backend = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;
    private ActivityController<? extends Activity> screen;

    @Before
    public void setUp() throws InterruptedException {
        System.setProperty("wx.api.base", backend.server.baseUrl() + "sns/");
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(app.getPackageManager()).installPackage(qq);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Thread.sleep(100);
        backend.settle();
    }

    /** Screens left alive would still hear the bus in later tests. */
    @After
    public void tearDown() {
        if (screen != null) {
            screen.destroy();
        }
        main.destroy();
    }

    /** The client, started for a result (QQ, Weibo), answers as a user who approves. */
    private static void answerForResult(Activity activity) {
        Intent answer = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(answer, Activity.RESULT_OK, answer);
    }

    /** WeChat answers through WXEntryActivity, which hands it on over the bus. */
    private void answerWeChat() {
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LoginActivity clickLogin(int button) throws InterruptedException {
        screen = Robolectric.buildActivity(LoginActivity.class).setup();
        Thread.sleep(100); // PartyActivity subscribes to the bus on a new thread
        screen.get().findViewById(button).performClick();
        return (LoginActivity) screen.get();
    }

    /** Signed in as the user made from the third party's profile, and Mine asks to bind a phone. */
    private Map<String, Object> assertSignedInWithoutPhone(String type, String nicknamePrefix) {
        // Several requests in a row (WeChat's go to the sign-in service's stand-in), each answered later.
        for (int i = 0; i < 20 && PanApplication.getInstance().getToken().isEmpty(); i++) {
            backend.settle();
        }
        backend.settle();
        Map<String, Object> user = backend.server.store.find("users", SharedPreferencesUtils.getString(app, "user_id", ""));
        assertEquals(type, user.get("union_type"));
        assertTrue(((String) user.get("nickname")).startsWith(nicknamePrefix));
        assertEquals(user.get("id"), backend.server.store.tokens.get(PanApplication.getInstance().getToken()));
        assertTrue(screen.get().isFinishing());
        assertEquals("请绑定手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(BindingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        return user;
    }

    @Test
    public void logInWithWeChat() throws InterruptedException {
        clickLogin(R.id.img_wx);
        answerWeChat();
        assertSignedInWithoutPhone("2", "微信用户");
    }

    @Test
    public void logInWithQqMakesTheUserOnceAndLogsItInLater() throws InterruptedException {
        answerForResult(clickLogin(R.id.img_qq));
        Map<String, Object> user = assertSignedInWithoutPhone("3", "QQ用户");
        int users = backend.server.store.table("users").size();
        screen.destroy();
        PanApplication.getInstance().setToken(null);
        answerForResult(clickLogin(R.id.img_qq));
        assertEquals(user, assertSignedInWithoutPhone("3", "QQ用户"));
        assertEquals(users, backend.server.store.table("users").size());
    }

    @Test
    public void logInWithWeibo() throws InterruptedException {
        answerForResult(clickLogin(R.id.img_wb));
        assertSignedInWithoutPhone("4", "微博用户");
    }

    /** Opens course 1 and its share sheet, and clicks one target. */
    private VideoDetailsActivity shareCourse(int target) {
        screen = Robolectric.buildActivity(VideoDetailsActivity.class,
                new Intent(app, VideoDetailsActivity.class).putExtra("id", "1")).setup();
        backend.settle();
        screen.get().findViewById(R.id.tv_title_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(target).performClick();
        return (VideoDetailsActivity) screen.get();
    }

    @Test
    public void shareACourseToWeChat() {
        backend.login("13800000001");
        // Mine's invite dialog is built too, but only the dialog that asked shows the answer.
        invite(R.id.cancel);
        shareCourse(R.id.tv_wxfriends);
        answerWeChat();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareACourseToQq() {
        VideoDetailsActivity page = shareCourse(R.id.tv_qqfriend);
        Intent sent = shadowOf(page).peekNextStartedActivityForResult().intent;
        assertEquals("http://www.share-host.example/index.php?mod=share&act=publicCourse&id=1",
                sent.getStringExtra(QQShare.SHARE_TO_QQ_TARGET_URL));
        answerForResult(page);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareACourseToWeibo() {
        VideoDetailsActivity page = shareCourse(R.id.tv_sina);
        ((ActivityController<?>) screen).newIntent(shadowOf(page).getNextStartedActivity());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** Opens Mine's invite sheet and clicks one target. */
    private void invite(int target) {
        share(main.get().findViewById(R.id.tv_invite), target);
    }

    /** Opens the share sheet of a button and clicks one target. */
    private static void share(View button, int target) {
        ShadowToast.reset();
        button.performClick();
        ShadowDialog.getLatestDialog().findViewById(target).performClick();
    }

    /** Each kind of target answers on its own path: the bus, the result, a new intent. */
    @Test
    public void inviteFriendsFromMine() {
        backend.login("13800000001");
        invite(R.id.tv_wxfriends);
        answerWeChat();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        invite(R.id.tv_qqspace);
        answerForResult(main.get());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        invite(R.id.tv_sina);
        main.newIntent(shadowOf(main.get()).getNextStartedActivity());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** A row of the community feed shares a post; its QQ and Weibo answers reach that row's sheet. */
    @Test
    public void shareAPostFromTheFeed() {
        backend.login("13800000001");
        // as the login screen does: the feed reloads for the user
        RxBus.getDefault().post(new RxBusData.CalendarEvent("", ""));
        main.get().findViewById(R.id.rb_community).performClick();
        backend.settle();
        List<Fragment> tabs = ReflectionHelpers.getField(main.get(), "mFragmentList");
        RecyclerView feed = (RecyclerView) tabs.get(2).getView().findViewById(R.id.recycler_view);
        View button = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_share);
        shareToQqAndWeibo(main, button);
    }

    /** Shares through a row's button to QQ and to Weibo; the host hands each answer to the sheet. */
    private static void shareToQqAndWeibo(ActivityController<?> host, View button) {
        share(button, R.id.tv_qqfriend);
        answerForResult(host.get());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        share(button, R.id.tv_sina);
        host.newIntent(shadowOf(host.get()).getNextStartedActivity());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** A post on a user's page is shared; its QQ and Weibo answers reach that row's sheet. */
    @Test
    public void shareAPostFromAUsersPage() {
        ActivityController<TeacherHomeActivity> home = Robolectric.buildActivity(TeacherHomeActivity.class,
                new Intent(app, TeacherHomeActivity.class).putExtra("id", "3")).setup();
        screen = home;
        backend.settle();
        RecyclerView posts = (RecyclerView) home.get().findViewById(R.id.recycler_view);
        posts.scrollToPosition(1); // below the header
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View button = posts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_share);
        shareToQqAndWeibo(home, button);
    }
}
