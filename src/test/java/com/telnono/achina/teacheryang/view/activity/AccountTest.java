/*
 * Drives the account screens end to end against the backend held by ServerRule: login,
 * registration, password reset and change, phone binding, profile edits, avatar upload, push
 * switches, cache, about and logout. Each test builds screens with Robolectric, types into views,
 * clicks, and then calls backend.settle() so that the replies are handled before it checks toasts,
 * the token kept by PanApplication and rows in backend.server.store. started() follows the intent
 * that the previous screen queued instead of building a fresh one, so any extras that screen put
 * in are kept.
 */
package com.telnono.achina.teacheryang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.ServerRule;
import com.telnono.achina.teacheryang.view.activity.mine.AboutMineActivity;
import com.telnono.achina.teacheryang.view.activity.mine.AlterPasswrodActivity;
import com.telnono.achina.teacheryang.view.activity.mine.CacheActivity;
import com.telnono.achina.teacheryang.view.activity.mine.StatementActivity;
import com.telnono.achina.teacheryang.view.activity.mine.SystemSetupActivity;
import com.telnono.achina.teacheryang.view.activity.mine.UserInfoActivity;
import com.telnono.achina.teacheryang.view.fragment.MineFragment;
import com.telnono.achina.teacheryang.widget.wheelview.WheelView;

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
import java.io.FileOutputStream;
import java.util.Calendar;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public ServerRule backend = new ServerRule();

    private static <T extends Activity> T start(Class<T> screen) {
        // No intent is given, and setup() takes the screen through create, start and resume. The
        // screen is not made visible.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static <T extends Activity> T started(Activity from, Class<T> screen) {
        // Takes the intent from the queue, so a second call sees the next one. If the click
        // started nothing, next is null and the test fails here.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails when a click opens the wrong screen, before that screen is built.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Clicks, then runs the main looper: ButterKnife's click listener takes the next click only after that. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // Latest toast of the whole test: a step that shows no toast leaves an earlier text here,
        // so each assertion relies on its own step having shown one.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Fills the login screen, taps login and lets the reply arrive. */
    private void login(LoginActivity screen, String mobile, String password) {
        type(screen, R.id.et_phone, mobile);
        type(screen, R.id.et_passwrod, password);
        click(screen, R.id.bt_login);
        // Settling after the click lets the login reply be handled before the caller reads the
        // toast or the token.
        backend.settle();
    }

    /** Asks for the SMS code on the screen and returns the one the stand-in sent. */
    private String smsCode(Activity screen, String mobile) {
        type(screen, R.id.et_phone, mobile);
        click(screen, R.id.tv_getcode);
        backend.settle();
        // Reads the code back from the server's record for that mobile, so tests never need to
        // know how codes are made.
        return backend.server.smsCode(mobile);
    }

    /** Lets the main screen build its tabs, shows Mine and returns it. */
    private MineFragment mineTab(MainActivity main) throws InterruptedException {
        // A short real-time wait before settling. If the Mine fragment is not attached by the loop
        // below, the helper fails with "no Mine tab".
        Thread.sleep(100);
        backend.settle();
        click(main, R.id.rb_mine);
        // Searches every attached fragment and returns the first MineFragment, since the tab is
        // not looked up by id or tag.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private static String text(Fragment tab, int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    private Map<String, Object> user(String mobile) {
        // The first users row whose mobile matches; tests read stored fields such as password or
        // pic from it.
        return backend.server.store.first("users", "mobile", mobile);
    }

    @Test
    public void loginKeepsTheTokenShowsTheProfileOnMineAndLogsInTheChat() throws Exception {
        // Main and its Mine tab exist before login, so the checks below prove the tab refreshes
        // itself after the login screen finishes.
        MainActivity main = start(MainActivity.class);
        MineFragment mine = mineTab(main);
        click(mine.getView().findViewById(R.id.tv_login));
        LoginActivity screen = started(main, LoginActivity.class);
        login(screen, "13800000001", "password1");
        assertEquals("登录成功", toast());
        assertTrue(screen.isFinishing());
        // The token that PanApplication keeps must map to user id "1" in the server's token table.
        assertEquals("1", backend.server.store.tokens.get(PanApplication.getInstance().getToken()));
        // The chat client is logged in under the same user id "1".
        assertEquals("1", EMClient.getInstance().getCurrentUser());
        assertEquals("小明", text(mine, R.id.tv_name));
        assertEquals("2", text(mine, R.id.tv_comment_num));
    }

    @Test
    public void theBecomeTeacherTileDoesNothingBeforeTheProfileArrives() throws Exception {
        MainActivity main = start(MainActivity.class);
        MineFragment mine = mineTab(main);
        // Signs in directly, without the login screen, and clicks before any settle, so the
        // profile request has not been answered yet and no screen may start.
        backend.login("13800000001");
        click(mine.getView().findViewById(R.id.rl_fulfill));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void loginChecksAnEmptyAccountOnTheScreen() {
        LoginActivity screen = start(LoginActivity.class);
        // A single space is refused just like an empty account, and the screen stays open.
        login(screen, " ", "password1");
        assertEquals("账号不能为空", toast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheStandInsMessage() {
        LoginActivity screen = start(LoginActivity.class);
        login(screen, "13800000001", "password2");
        assertEquals("账号或密码错误", toast());
        // A refused login leaves the token empty.
        assertEquals("", PanApplication.getInstance().getToken());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void loginAndAPasswordResetSaySoWhenTheServerIsDown() {
        // Stopping the server first makes both requests fail, so the toasts are the app's own
        // failure texts rather than server messages.
        backend.server.stop();
        login(start(LoginActivity.class), "13800000001", "password1");
        assertEquals("登录失败", toast());
        FindPassWordActivity screen = start(FindPassWordActivity.class);
        // The reset form is filled completely with matching passwords, so only the failed request
        // can explain the toast.
        type(screen, R.id.et_phone, "13800000002");
        type(screen, R.id.et_code, "123456");
        type(screen, R.id.et_passwrod, "another22");
        type(screen, R.id.et_again_passwrod, "another22");
        click(screen, R.id.bt_find_psw);
        backend.settle();
        assertEquals("找回失败", toast());
    }

    @Test
    public void registerTakesTheSmsCodeAndRefusesATakenPhoneOrAWrongCode() {
        RegisterActivity screen = start(RegisterActivity.class);
        type(screen, R.id.et_passwrod, "newpassword");
        String code = smsCode(screen, "13700000007");
        // Types a code that surely differs from the real one: if the server sent 000000, 111111 is
        // used instead, and otherwise 000000.
        type(screen, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(screen, R.id.bt_register);
        backend.settle();
        assertEquals("验证码错误", toast());
        // Retries on the same screen with the real code. The stored password then shows the
        // account was created.
        type(screen, R.id.et_code, code);
        click(screen, R.id.bt_register);
        backend.settle();
        assertEquals("注册成功，请登录", toast());
        assertEquals("newpassword", user("13700000007").get("password"));

        // A fresh screen and a valid code for a number that is already registered, so only the
        // duplicate phone can cause the refusal.
        screen = start(RegisterActivity.class);
        type(screen, R.id.et_passwrod, "newpassword");
        type(screen, R.id.et_code, smsCode(screen, "13800000001"));
        click(screen, R.id.bt_register);
        backend.settle();
        assertEquals("该手机号已注册", toast());
    }

    @Test
    public void theCodeCountdownStopsWhenTheRegisterScreenIsLeft() {
        // The controller is kept so that this screen can be paused, stopped and destroyed below.
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class).setup();
        smsCode(screen.get(), "13700000007");
        // The label right after the code request, while the countdown runs.
        String shown = text(screen.get(), R.id.tv_getcode);
        screen.pause().stop().destroy();
        // Advances the main looper by five seconds of simulated time. A countdown still running
        // after destroy would change the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(shown, text(screen.get(), R.id.tv_getcode));
    }

    @Test
    public void aResetPasswordLogsInAndTheOldOneNoLonger() {
        FindPassWordActivity screen = start(FindPassWordActivity.class);
        type(screen, R.id.et_code, smsCode(screen, "13800000002"));
        type(screen, R.id.et_passwrod, "another22");
        type(screen, R.id.et_again_passwrod, "another22");
        click(screen, R.id.bt_find_psw);
        backend.settle();
        assertEquals("找回成功，请登录", toast());
        assertTrue(screen.isFinishing());

        // After the reset, the old password is refused and the new one accepted, so the stored
        // password was replaced.
        login(start(LoginActivity.class), "13800000002", "password2");
        assertEquals("账号或密码错误", toast());
        login(start(LoginActivity.class), "13800000002", "another22");
        assertEquals("登录成功", toast());
    }

    @Test
    public void bindingAPhoneGivesItToTheSignedInUser() {
        // A user row with only a nickname and no mobile, signed in by a token issued straight from
        // the store, so no login screen is needed.
        Map<String, Object> party = new LinkedHashMap<>();
        party.put("nickname", "微信用户");
        backend.server.store.insert("users", party);
        PanApplication.getInstance().setToken(backend.server.store.issueToken(party));
        BindingActivity screen = start(BindingActivity.class);
        type(screen, R.id.et_code, smsCode(screen, "13600000006"));
        click(screen, R.id.bt_login);
        backend.settle();
        assertEquals("绑定手机成功", toast());
        // Reads the inserted map itself, so the store keeps that map and sets the bound mobile on
        // it in place.
        assertEquals("13600000006", party.get("mobile"));
    }

    @Test
    public void changingThePasswordFromTheSettings() {
        backend.login("13800000001");
        SystemSetupActivity settings = start(SystemSetupActivity.class);
        click(settings, R.id.tv_alter_password);
        AlterPasswrodActivity screen = started(settings, AlterPasswrodActivity.class);
        assertEquals("修改密码", text(screen, R.id.tv_title));
        // On this screen, et_phone takes the current password, and the two new-password fields
        // must match.
        type(screen, R.id.et_phone, "password1");
        type(screen, R.id.et_passwrod, "changed11");
        type(screen, R.id.et_again_passwrod, "changed11");
        click(screen, R.id.bt_login);
        backend.settle();
        assertEquals("修改成功", toast());
        assertEquals("changed11", user("13800000001").get("password"));
    }

    @Test
    public void theProfileShowsAndKeepsItsEdits() {
        backend.login("13800000001");
        UserInfoActivity screen = start(UserInfoActivity.class);
        backend.settle();
        assertEquals("小明", text(screen, R.id.tv_name));
        // City parts are joined by three spaces.
        assertEquals("北京   海淀   中关村", text(screen, R.id.tv_city));
        type(screen, R.id.tv_name, "大明");
        click(screen, R.id.tv_sex);
        // Picks the girl entry in the sex dialog, which is stored as gender "2" below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_girl).performClick();
        click(screen, R.id.tv_birthday);
        // Confirms the date dialog without moving a wheel. The first date shown is the current
        // year minus 60, month 1, day 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_right).performClick();
        // the date that the wheels show at first
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 60) + "-1-1", text(screen, R.id.tv_birthday));
        click(screen, R.id.tv_birthday);
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.province)).setCurrentItem(30);
        ShadowDialog.getLatestDialog().findViewById(R.id.img_right).performClick();
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 30) + "-1-1", text(screen, R.id.tv_birthday));
        click(screen, R.id.tv_city);
        // Confirms the city dialog as first shown, which stores the first province and area
        // entries checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_right).performClick();
        click(screen, R.id.tv_title_right);
        backend.settle();
        assertEquals("资料修改成功", toast());
        Map<String, Object> user = user("13800000001");
        assertEquals("大明", user.get("nickname"));
        assertEquals("2", user.get("gender"));
        // The stored key is "bitrth", spelled as the server has it, and it holds exactly the text
        // the screen shows.
        assertEquals(text(screen, R.id.tv_birthday), user.get("bitrth"));
        assertEquals("北京市", user.get("province"));
        assertEquals("东城区", user.get("area"));
    }

    @Test
    public void aPictureFromTheCameraBecomesTheAvatar() {
        backend.login("13800000001");
        // Camera permission is granted before the screen starts, so the panorama screen goes
        // straight to the camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserInfoActivity screen = start(UserInfoActivity.class);
        backend.settle();
        click(screen, R.id.rl_layout_header);
        // Peeking leaves the intent queued, so started() can still take it, and the intent is kept
        // to return the result later.
        Intent toPanorama = shadowOf(screen).peekNextStartedActivityForResult().intent;
        PanoramaSetActivity panorama = started(screen, PanoramaSetActivity.class);
        Intent toCamera = shadowOf(panorama).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, toCamera.getAction());
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The camera answers with a 40×30 bitmap in the "data" extra, after which the panorama
        // screen must finish with a result.
        shadowOf(panorama).receiveResult(toCamera, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        assertTrue(panorama.isFinishing());
        // Hands the panorama's result code and intent back to the profile screen by hand, which
        // starts the avatar upload.
        shadowOf(screen).receiveResult(toPanorama, shadowOf(panorama).getResultCode(), shadowOf(panorama).getResultIntent());
        backend.settle();
        assertEquals("修改头像成功", toast());
        String pic = (String) user("13800000001").get("pic");
        // The new avatar URL lies under the server's upload path, and exactly one upload was
        // stored.
        assertTrue(pic, pic.startsWith(backend.server.baseUrl() + "upload/"));
        assertEquals(1, backend.server.store.uploads.size());
    }

    @Test
    public void pushSwitchesAreKeptPerUser() {
        backend.login("13800000001");
        SystemSetupActivity screen = start(SystemSetupActivity.class);
        backend.settle();
        CheckBox like = (CheckBox) screen.findViewById(R.id.cb_like);
        // The like switch starts on.
        assertTrue(like.isChecked());
        click(like);
        backend.settle();
        // Turning the switch off is saved as u_switch "2" for this user.
        assertEquals("2", user("13800000001").get("u_switch"));
        // A new settings screen reads the switches back from the server: like is now off and
        // comment is still on.
        screen = start(SystemSetupActivity.class);
        backend.settle();
        assertFalse(((CheckBox) screen.findViewById(R.id.cb_like)).isChecked());
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_comment)).isChecked());
    }

    @Test
    public void clearingTheCacheShowsTheSizesBeforeAndAfter() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 bytes in the cache dir show as "2.00KB", that is 2048 / 1024 with two decimals.
            out.write(new byte[2048]);
        }
        CacheActivity screen = start(CacheActivity.class);
        assertEquals("2.00KB", text(screen, R.id.tv_cache_num));
        click(screen, R.id.tv_clear);
        backend.settle();
        assertEquals("0.00KB", text(screen, R.id.tv_cache_num));
        assertEquals("清除缓存成功", toast());
        // Clearing removes the file itself, not only the shown size.
        assertFalse(cached.exists());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheStatement() {
        AboutMineActivity screen = start(AboutMineActivity.class);
        assertEquals("当前新版本：1.0", text(screen, R.id.tv_version));
        click(screen, R.id.tv_statement);
        assertEquals("平台介绍", text(started(screen, StatementActivity.class), R.id.tv_title));
    }

    @Test
    public void logOutClearsTheTokenAndTheChatAndALaterLoginDropsTheOldToken() throws Exception {
        // Main is started before the login, so its Mine tab must reflect the later logout.
        MainActivity main = start(MainActivity.class);
        login(start(LoginActivity.class), "13800000001", "password1");
        // Keeps the first token so it can be replayed after a new login.
        String old = PanApplication.getInstance().getToken();
        MineFragment mine = mineTab(main);
        click(mine.getView().findViewById(R.id.tv_exit));
        assertEquals("", PanApplication.getInstance().getToken());
        assertEquals("您还未登陆", text(mine, R.id.tv_name));
        assertNull(EMClient.getInstance().getCurrentUser());

        // A second login issues a new token. Putting the old one back and letting the profile
        // screen request with it gets the 30000 handling: the toast shown and the token cleared.
        login(start(LoginActivity.class), "13800000001", "password1");
        PanApplication.getInstance().setToken(old);
        start(UserInfoActivity.class);
        backend.settle();
        assertEquals("账号安全异常，请重新登录", toast());
        assertEquals("", PanApplication.getInstance().getToken());
    }
}
