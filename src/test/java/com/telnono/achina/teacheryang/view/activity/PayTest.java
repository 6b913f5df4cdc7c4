/*
 * Robolectric tests of PayActivity with the three ways to pay for course 2, at 99.00, as user 1.
 * The pay helper logs in, opens the pay screen with the course's id and price, and taps one way.
 * Each of the first three tests then feeds back a cancelled answer and checks that an unpaid order
 * was stored with that way. The last test goes from the course page through payment: a billing
 * notice for the newest order, then a plugin answer with UPPayAssistEx.paid set. The course page
 * must then show the course as bought. The static paid flag is put back after every test.
 */
package com.telnono.achina.teacheryang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.ServerRule;
import com.telnono.achina.teacheryang.wxapi.WXPayEntryActivity;
import com.unionpay.UPPayAssistEx;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.PayMods;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Rule
    public ServerRule backend = new ServerRule();

    /**
     * UPPayAssistEx.paid is a static field, so a true value set by one test would still be set in
     * the tests that run after it.
     */
    @After
    public void unpaid() {
        UPPayAssistEx.paid = false;
    }

    /** Opens the pay screen for course 2 (99.00) as the course page does and taps the way to pay. */
    private PayActivity pay(int way) {
        // The login comes before the screen is built, because the order made from the tap belongs
        // to user 1.
        backend.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("id", "2").putExtra("money", "99.00");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        pay.findViewById(way).performClick();
        backend.settle();
        return pay;
    }

    /** The UnionPay plugin screen that the pay screen started answers it. */
    private void answerPlugin(PayActivity pay) {
        // The intent the pay screen started for a result is used to build the plugin's activity.
        // Its result code and intent are then handed back to the pay screen, as if the plugin had
        // returned.
        ShadowActivity.IntentForResult started = shadowOf(pay).getNextStartedActivityForResult();
        ShadowActivity plugin = shadowOf(Robolectric.buildActivity(com.unionpay.uppay.PayActivity.class, started.intent).setup().get());
        shadowOf(pay).receiveResult(started.intent, plugin.getResultCode(), plugin.getResultIntent());
        backend.settle();
    }

    /** The pay screen says the payment was cancelled and stays; the user's order of course 2 stays unpaid. */
    private void assertUnpaid(PayActivity pay, String way) {
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // The first orders row with this way is checked. Each test makes one order, so it is the
        // order just made.
        Map<String, Object> order = backend.server.store.first("orders", "way", way);
        assertEquals("1", order.get("user_id"));
        assertEquals("2", order.get("cid"));
        assertEquals("0", order.get("paid"));
        // the order keeps the course's price and the time it was made
        assertEquals("99.00", order.get("money"));
        assertNotNull(order.get("add_time"));
    }

    @Test
    public void alipayEndsUnpaid() {
        assertUnpaid(pay(R.id.tv_alipay), "alipay");
    }

    @Test
    public void wechatPayEndsUnpaid() {
        PayActivity pay = pay(R.id.tv_wxpay);
        // WeChat's answer is started as WXPayEntryActivity. Building that activity delivers it,
        // and the settle lets the pay screen react.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        backend.settle();
        assertUnpaid(pay, "wxpay");
    }

    @Test
    public void unionPayEndsUnpaid() {
        PayActivity pay = pay(R.id.tv_unionpay);
        answerPlugin(pay);
        assertUnpaid(pay, "unionpay");
    }

    @Test
    public void aPaidOrderReachesTheCoursePageWhichShowsTheCourseBought() {
        backend.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class).putExtra("id", "2");
        VideoDetailsActivity course = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        backend.settle();
        assertEquals(View.VISIBLE, course.findViewById(R.id.ll_layout_buy).getVisibility());
        // The buy button starts PayActivity with the course's price, which the pay screen shows
        // with a ¥ sign.
        course.findViewById(R.id.rl_bottom_buy).performClick();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(course).getNextStartedActivity()).setup().get();
        assertEquals("¥99.00", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        pay.findViewById(R.id.tv_unionpay).performClick();
        backend.settle();
        // The billing service's notice of the order, then the plugin's answer.
        List<Map<String, Object>> orders = backend.server.store.table("orders");
        // The last orders row is the order the UnionPay tap just created. The notice marks it paid
        // before the plugin answers with paid set to true.
        PayMods.notice(backend.server, (String) orders.get(orders.size() - 1).get("id"));
        UPPayAssistEx.paid = true;
        answerPlugin(pay);
        // The pay screen closes, and the course page still open behind it hides the buy bar and
        // shows the bought state with one related view.
        assertTrue(pay.isFinishing());
        assertEquals(View.GONE, course.findViewById(R.id.ll_layout_buy).getVisibility());
        assertEquals("已购买课程", ((TextView) course.findViewById(R.id.tv_collect_title)).getText().toString());
        assertEquals(1, ((ViewGroup) course.findViewById(R.id.ll_loyout_about)).getChildCount());
    }
}
