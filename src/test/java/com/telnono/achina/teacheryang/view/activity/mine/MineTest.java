/*
 * Robolectric tests for the Mine section: my courses and likes, interests, teacher course lists,
 * collections, comments, the message centre, the wallet and the teacher application with its bank
 * card. Each test signs in through the ServerRule backend, often inserts rows into its store,
 * opens a screen with open, which builds the activity and settles the backend, and compares what
 * the screen shows with the store. Lists are read through rows, which lays the RecyclerView out on
 * a large fixed area and joins every visible text of each row with "|". next checks the class of
 * the last started screen and opens it with the same intent, so navigation chains stay in one
 * test.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.ServerRule;
import com.telnono.achina.teacheryang.bean.MineCMBean;
import com.telnono.achina.teacheryang.bean.MsgBean;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.view.activity.CourseSearchActivity;
import com.telnono.achina.teacheryang.view.activity.MessageDiscussActivity;
import com.telnono.achina.teacheryang.view.activity.MotionActivity;
import com.telnono.achina.teacheryang.view.activity.VideoDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.easeui.ConversationActivity;
import com.telnono.achina.teacheryang.view.fragment.LearnedFragent;
import com.telnono.achina.teacheryang.view.holder.MineCommentHolder;
import com.telnono.achina.teacheryang.view.holder.MsgHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;


@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule
    public ServerRule backend = new ServerRule();

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs the full create, start and resume sequence; settle then lets the loads the
        // screen starts on resume complete before the caller asserts.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        backend.settle();
        return activity;
    }

    private <T extends Activity> T open(Class<T> screen) {
        // An empty intent stands for a screen opened without extras.
        return open(screen, new Intent());
    }

    /** Opens the screen that the activity started last, checking its class. */
    private <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails here when the wrong screen was started, before any attempt to open it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** The texts of each row of the list, joined with "|". */
    private List<String> rows(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // Measuring at 1080 by 8000 pixels exactly and laying out gives every row room, so
        // findViewHolderForAdapterPosition finds a holder for each position; without the layout it
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            String texts = texts(holder.itemView);
            // Rows whose views are all hidden or empty yield "" and are left out, so the list
            // holds only what a user can see.
            if (!texts.isEmpty()) {
                rows.add(texts);
            }
        }
        return rows;
    }

    private String texts(View view) {
        // Hidden or gone views, and so their whole subtree, add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        // Children are visited depth first; a plain View that is neither a TextView nor a
        // ViewGroup yields "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String child = texts(((ViewGroup) view).getChildAt(i));
            // A "|" goes in only when text is already collected and the child adds some, so a row
            // with a name and a category gives "素描基础|绘画" with no empty fields.
            texts.append(texts.length() > 0 && !child.isEmpty() ? "|" : "").append(child);
        }
        return texts.toString();
    }

    /** Clicks and runs the main looper, which lets ButterKnife's click debouncing take the next click. */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myCoursesWithoutAnyOffersHotCategoriesAndLikes() {
        backend.login("13800000002");
        CourseActivity courses = open(CourseActivity.class);
        assertEquals(View.VISIBLE, courses.findViewById(R.id.scrollview).getVisibility());
        // The hot courses' names, and the six child categories with "全部分类" at the end.
        assertEquals(3, ((GridView) courses.findViewById(R.id.grd_hot)).getAdapter().getCount());
        AdapterView<?> classify = (AdapterView<?>) courses.findViewById(R.id.grd_classify);
        // Seven cells: the six child categories plus the trailing all-categories cell.
        assertEquals(7, classify.getAdapter().getCount());
        ViewGroup likes = (ViewGroup) courses.findViewById(R.id.ll_layout_like);
        // The like pictures are laid out two to a row, so two child rows are expected here.
        assertEquals(2, likes.getChildCount());
        click(likes.getChildAt(0));
        assertEquals("猜你喜欢", next(courses, MotionActivity.class).getIntent().getStringExtra("title"));
    }

    @Test
    public void oddLikesEndInAHalfRowAndEachPictureOpensItsCourse() {
        backend.login("13800000002");
        // Keeping only courses with id up to 3 leaves an odd number of likes for this user.
        backend.server.store.table("courses").removeIf(course -> Integer.parseInt((String) course.get("id")) > 3);
        CourseActivity courses = open(CourseActivity.class);
        ViewGroup likes = (ViewGroup) courses.findViewById(R.id.ll_layout_like);
        assertEquals(2, likes.getChildCount());
        // The last row shows one picture; the second slot stays INVISIBLE so the row keeps its
        // layout.
        assertEquals(View.INVISIBLE, likes.getChildAt(1).findViewById(R.id.img_video_two).getVisibility());
        click(likes.getChildAt(0).findViewById(R.id.img_video_two));
        // The second picture of the first row opens course 2, showing that each picture carries
        // its own course id.
        assertEquals("2", shadowOf(courses).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void confirmingInterestsWhenThereAreNoneToPickSendsNothing() {
        backend.login("13800000001");
        // With no categories the screen shows the toast and confirming must neither send nor close
        // it.
        backend.server.store.table("categories").clear();
        MineLikeActivity like = open(MineLikeActivity.class);
        assertTrue(ShadowToast.showedToast("抱歉，占时没有喜好"));
        click(like.findViewById(R.id.bt_ensure));
        assertFalse(like.isFinishing());
    }

    @Test
    public void myCoursesGroupsTheBoughtAndWatchedOnesByDayAndSearches() {
        backend.login("13800000001");
        // A paid order, an unpaid order and a watch log on three different days; only the paid
        // order and the log appear.
        backend.insert("orders", "user_id", "1", "cid", "2", "paid", "1", "add_time", "2024-05-02 10:00:00");
        backend.insert("orders", "user_id", "1", "cid", "3", "paid", "0", "add_time", "2024-05-03 10:00:00");
        backend.insert("logs", "user_id", "1", "cid", "1", "length", "60", "add_time", "2024-05-01 09:00:00");
        CourseActivity courses = open(CourseActivity.class);
        // Day headers come newest first, each followed by its course name and category; the unpaid
        // order for course 3 is absent.
        assertEquals(Arrays.asList("2024-05-02", "素描基础|绘画", "2024-05-01", "钢琴入门|钢琴"), rows(courses));

        ((TextView) courses.findViewById(R.id.et_search)).setText("钢琴");
        // The search box acts as a button: clicking it opens the search screen with the typed text
        // carried over.
        click(courses.findViewById(R.id.et_search));
        CourseSearchActivity search = next(courses, CourseSearchActivity.class);
        assertEquals("钢琴", text(search, R.id.search_et));
    }

    @Test
    public void aTeacherSeesTheCoursesThatTheyTeach() {
        backend.login("13900000003");
        TeacherCoureActivity teacher = open(TeacherCoureActivity.class);
        // The five course names are the first field of each row, in the order the backend returns
        // them.
        assertEquals(Arrays.asList("油画体验课", "日语五十音", "钢琴入门", "编程进阶", "编程启蒙"), names(teacher));
    }

    @Test
    public void theUsersListsPageOnAfterARefresh() {
        backend.login("13800000001");
        // Inserts 31 collects (i = 10 to 40) and, for i = 10 to 20, 11 orders and 11 notices; for
        // i = 10, cid is 10 % 8 + 1 = 3 and the time ends in ":10". The second number passed below
        // matches these counts.
        for (int i = 10; i < 41; i++) {
            String cid = String.valueOf(i % 8 + 1), time = "2024-05-01 10:00:" + i;
            backend.insert("collects", "user_id", "1", "cid", cid, "add_time", time);
            if (i < 21) {
                backend.insert("orders", "user_id", "1", "cid", cid, "paid", "1", "add_time", time);
                backend.insert("notices", "user_id", "1", "content", "通知" + i, "add_time", time);
            }
        }
        backend.pagesAgainAfterRefresh(open(FundActivity.class), 10, 11);
        backend.pagesAgainAfterRefresh(open(MessageDetailsActivity.class, new Intent().putExtra("title", "通知")), 10, 11);
        backend.pagesAgainAfterRefresh(open(MineCollectActivity.class), 30, 31);
    }

    @Test
    public void aTeachersCoursesPageOnAfterARefresh() {
        backend.login("13900000003");
        // Eighteen courses (i = 10 to 27) for teacher 1; with the five this teacher already lists
        // above, 18 + 5 = 23.
        for (int i = 10; i < 28; i++) {
            backend.insert("courses", "teacher_id", "1", "category_id", "11", "name", "课" + i,
                    "pic", "", "is_line", "1", "type", "1", "is_hot", "-1", "is_recommend", "-1", "is_auth", "-1",
                    "add_time", "2023-01-01 10:00:" + i);
        }
        backend.pagesAgainAfterRefresh(open(TeacherCoureActivity.class), 10, 23);
        // The same taught list is also reached through LearnedActivity; its first fragment owns
        // the RecyclerView, so the list and fragment are passed separately.
        FragmentActivity taught = open(LearnedActivity.class, new Intent().putExtra("title", "所教课程").putExtra("id", "1"));
        LearnedFragent first = (LearnedFragent) taught.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) first.getView().findViewById(R.id.recycler_view);
        backend.pagesAgainAfterRefresh(list, first, 20, 21);
    }

    private List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        for (String row : rows(activity)) {
            // split takes a regex, so the pipe is escaped; [0] is the first visible text of the
            // row.
            names.add(row.split("\\|")[0]);
        }
        return names;
    }

    @Test
    public void collectionsListTheNewestFirstAndOpenTheCourse() {
        backend.login("13800000001");
        backend.insert("collects", "user_id", "1", "cid", "3", "add_time", "2024-05-01 10:00:00");
        // two collected in the same second: the later one first
        backend.insert("collects", "user_id", "1", "cid", "4", "add_time", "2024-05-03 10:00:00");
        backend.insert("collects", "user_id", "1", "cid", "5", "add_time", "2024-05-03 10:00:00");
        // A collect of user 2 must not appear in user 1's list.
        backend.insert("collects", "user_id", "2", "cid", "1", "add_time", "2024-05-04 10:00:00");
        MineCollectActivity collect = open(MineCollectActivity.class);
        // Three names for the three collects of user 1, newest first.
        assertEquals(Arrays.asList("游泳私教", "日语五十音", "英语口语"), names(collect));
        click(((RecyclerView) collect.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView);
        Intent course = shadowOf(collect).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), course.getComponent().getClassName());
        // Row 0 is course 5, the later of the two collected in the same second.
        assertEquals("5", course.getStringExtra("id"));
    }

    @Test
    public void deletedCommentsLeaveTheListAndTheServer() {
        backend.login("13800000001");
        MineCommentActivity comments = open(MineCommentActivity.class);
        assertTrue(rows(comments).get(0).contains("物有所值"));
        assertTrue(rows(comments).get(1).contains("适合零基础"));
        // The first tap on the title's right action enters selection mode; the second tap deletes
        // the checked rows.
        click(comments.findViewById(R.id.tv_title_right));
        RecyclerView list = (RecyclerView) comments.findViewById(R.id.recycler_view);
        // Lays the list out again after the mode change, so the holder at position 0 exists and
        // its checkbox can be clicked.
        rows(comments);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_select));
        click(comments.findViewById(R.id.tv_title_right));
        backend.settle();
        assertTrue(ShadowToast.showedToast("删除成功"));
        // The deleted comment must be gone from the backend store as well as from the list.
        assertEquals(null, backend.server.store.find("comments", "3"));
        assertTrue(rows(comments).toString().contains("适合零基础"));
        assertFalse(rows(comments).toString().contains("物有所值"));
        // Exactly one comment of user 1 remains, so only the checked row was deleted.
        assertEquals(1, backend.server.store.where("comments", "user_id", "1").size());
    }

    @Test
    public void messagesOpenByKindAndShowCommentsOnTheTeachersCourses() {
        backend.login("13900000003");
        MessageActivity centre = open(MessageActivity.class);
        // Chat records open the conversation list; other message kinds open MessageDetailsActivity
        // with a title.
        click(centre.findViewById(R.id.tv_chat));
        assertEquals(ConversationActivity.class.getName(),
                shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        click(centre.findViewById(R.id.tv_msg));
        MessageDetailsActivity messages = next(centre, MessageDetailsActivity.class);
        assertEquals("消息", messages.getIntent().getStringExtra("title"));
        // Course 1 is this teacher's: its comments by others, newest first.
        assertEquals(Arrays.asList("小明|适合零基础|2024-03-03 12:00:00", "小红|讲得很清楚|2024-03-02 12:00:00"),
                rows(messages));
    }

    @Test
    public void aMessageOrCommentRowBoundAgainShowsTheNewOne() throws Exception {
        // no screen mixes message kinds or lists comments with this holder: each row is bound twice here
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ObjectMapper json = new ObjectMapper();
        MsgHolder message = new MsgHolder(LayoutInflater.from(screen).inflate(R.layout.adapter_message, null));
        message.setData(json.readValue("{\"type\":\"1\",\"info\":{}}", MsgBean.class));
        // Binding type 1 then type 3 checks that the second bind sets the name and video views
        // again instead of keeping the first bind's state.
        message.setData(json.readValue("{\"type\":\"3\",\"info\":{\"nickname\":\"小红\"}}", MsgBean.class));
        assertEquals(View.VISIBLE, message.itemView.findViewById(R.id.tv_name).getVisibility());
        assertEquals(View.VISIBLE, message.itemView.findViewById(R.id.img_video).getVisibility());

        MineCommentHolder comment = new MineCommentHolder(LayoutInflater.from(screen).inflate(R.layout.adapter_mine_comment, null));
        comment.setData(new MineCMBean());
        // Checks the box on the first bean, then binds a new bean to the same holder.
        click(comment.itemView.findViewById(R.id.cb_select));
        comment.setData(new MineCMBean());
        // A rebound row must not keep the previous row's check.
        assertFalse(((CheckBox) comment.itemView.findViewById(R.id.cb_select)).isChecked());
    }

    @Test
    public void theWalletShowsTheBalanceAndTheRecords() {
        backend.login("13900000003");
        backend.insert("orders", "user_id", "1", "cid", "4", "paid", "1", "add_time", "2024-05-05 10:00:00");
        // The balance arrives as an intent extra and is shown with a currency sign.
        MineMoneyActivity wallet = open(MineMoneyActivity.class, new Intent().putExtra("balance", "560.00"));
        assertEquals("¥560.00", text(wallet, R.id.tv_balance));
        click(wallet.findViewById(R.id.tv_fund));
        FundActivity fund = next(wallet, FundActivity.class);
        // One income row for the inserted paid order: kind, balance, time and amount.
        assertEquals(Arrays.asList("收入|余额：560.00|2024-05-05 10:00:00|+49.00"), rows(fund));
    }

    @Test
    public void anApplicationIsStoredWithItsPicturesAndPutsTheUserUnderReview() throws Exception {
        backend.login("13800000001");
        ApplyTeacherActivity apply = open(ApplyTeacherActivity.class);
        ((TextView) apply.findViewById(R.id.et_name)).setText("李雷");
        ((TextView) apply.findViewById(R.id.et_phone)).setText("13800000001");
        ((TextView) apply.findViewById(R.id.et_ems)).setText("lilei@example.com");
        ((TextView) apply.findViewById(R.id.et_occupation)).setText("钢琴教师");
        ((TextView) apply.findViewById(R.id.et_minute_city)).setText("中关村大街1号");
        ((TextView) apply.findViewById(R.id.et_describe)).setText("钢琴十级证书");
        // Clicking the city field opens a picker dialog; its right button confirms a choice and
        // fills the field.
        click(apply.findViewById(R.id.et_city));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.img_right));
        assertTrue(text(apply, R.id.et_city).length() > 0);

        // The permission is granted first, so tapping the picture slot starts the image picker
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(((ViewGroup) apply.findViewById(R.id.gv_put_pick)).getChildAt(0).findViewById(R.id.sdv_icon));
        Intent picker = shadowOf(apply).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        File picture = File.createTempFile("certificate", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        // Delivers the picker's result as if a picture was chosen; the item points at a real
        // temporary file so its path exists.
        shadowOf(apply).receiveResult(picker, 1004,
                new Intent().putExtra("extra_result_items", new ArrayList<>(Arrays.asList(item))));
        // A BankEvent posted on RxBus fills the bank fields as a return from the card screen
        // would.
        RxBus.getDefault().post(new RxBusData.BankEvent("工商银行", "6222020200112233445", "李雷", "北京海淀支行"));
        backend.settle();

        click(apply.findViewById(R.id.tv_protocol));
        Intent protocol = shadowOf(apply).getNextStartedActivity();
        assertEquals(MessageDiscussActivity.class.getName(), protocol.getComponent().getClassName());
        assertEquals("用户入驻协议", protocol.getStringExtra("title"));
        assertTrue(protocol.getStringExtra("content").startsWith("在线入驻"));
        // The box starts agreed: checked and filled; a tap unchecks it, empties it and disables 提交.
        CheckBox agree = (CheckBox) apply.findViewById(R.id.cb_agree);
        assertTrue(agree.isChecked());
        // The checked box draws a filled GradientDrawable, so its color is set; unchecked, the
        // color is null.
        assertNotNull(((GradientDrawable) agree.getButtonDrawable().getCurrent()).getColor());
        click(agree);
        assertFalse(agree.isChecked());
        assertNull(((GradientDrawable) agree.getButtonDrawable().getCurrent()).getColor());
        // Unchecking disables submit, so the box is checked again before submitting.
        assertFalse(apply.findViewById(R.id.bt_submit).isClickable());
        click(agree);
        click(apply.findViewById(R.id.bt_submit));
        backend.settle();
        assertTrue(ShadowToast.showedToast("申请提交成功"));
        Map<String, Object> application = backend.server.store.first("applications", "user_id", "1");
        assertEquals("李雷", application.get("name"));
        // The one chosen picture is stored with the application.
        assertEquals(1, ((List<?>) application.get("pic_cre")).size());
        // Submitting also changes the user's teacher_status in the store, here to "-1".
        assertEquals("-1", backend.server.store.find("users", "1").get("teacher_status"));
        assertTrue(apply.isFinishing());
    }

    @Test
    public void anAddedBankCardFillsTheApplication() {
        backend.login("13800000001");
        ApplyTeacherActivity apply = open(ApplyTeacherActivity.class);
        click(apply.findViewById(R.id.tv_bank));
        // The card screen is opened from the application, so its result is expected back on the
        // same screen.
        AddBankActivity bank = next(apply, AddBankActivity.class);
        ((TextView) bank.findViewById(R.id.et_bank_name)).setText("工商银行");
        ((TextView) bank.findViewById(R.id.et_bank_number)).setText("6222020200112233");
        ((TextView) bank.findViewById(R.id.et_name)).setText("李雷");
        ((TextView) bank.findViewById(R.id.et_bank_address)).setText("北京海淀支行");
        click(bank.findViewById(R.id.bt_confirm));
        backend.settle();
        // The card number is stored on the server under the signed-in user.
        assertEquals("6222020200112233", backend.server.store.first("banks", "user_id", "1").get("card_no"));
        assertTrue(bank.isFinishing());
        assertEquals(View.VISIBLE, apply.findViewById(R.id.ll_bank).getVisibility());
        // On return the bank block becomes visible and shows the bank name from the card screen.
        assertEquals("工商银行", text(apply, R.id.tv_bank_opening));
    }

    @Test
    public void aCardNumberOfTheWrongLengthOrAnApplicationWithoutPicturesIsRefused() {
        backend.login("13800000001");
        AddBankActivity bank = open(AddBankActivity.class);
        ((TextView) bank.findViewById(R.id.et_bank_name)).setText("工商银行");
        ((TextView) bank.findViewById(R.id.et_bank_number)).setText("62220202");
        ((TextView) bank.findViewById(R.id.et_name)).setText("李雷");
        ((TextView) bank.findViewById(R.id.et_bank_address)).setText("北京海淀支行");
        click(bank.findViewById(R.id.bt_confirm));
        backend.settle();
        assertTrue(ShadowToast.showedToast("银行卡号位数有误"));
        assertTrue(backend.server.store.table("banks").isEmpty());

        ApplyTeacherActivity apply = open(ApplyTeacherActivity.class);
        ((TextView) apply.findViewById(R.id.et_name)).setText("李雷");
        ((TextView) apply.findViewById(R.id.et_phone)).setText("13800000001");
        ((TextView) apply.findViewById(R.id.et_ems)).setText("lilei@example.com");
        ((TextView) apply.findViewById(R.id.et_occupation)).setText("钢琴教师");
        ((TextView) apply.findViewById(R.id.et_city)).setText("北京");
        ((TextView) apply.findViewById(R.id.et_minute_city)).setText("中关村大街1号");
        ((TextView) apply.findViewById(R.id.et_describe)).setText("钢琴十级证书");
        // Every text field is filled but no picture is picked, so the toast asks for the
        // qualification picture and no application is stored.
        click(apply.findViewById(R.id.bt_submit));
        backend.settle();
        assertTrue(ShadowToast.showedToast("请上传资质证明图"));
        assertTrue(backend.server.store.table("applications").isEmpty());
    }
}
