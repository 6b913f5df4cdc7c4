/*
 * Robolectric tests for the chat screens backed by the Hyphenate client and the ServerRule
 * backend. signIn copies the login screen's steps: a backend token, the user id stored in shared
 * preferences, and a chat login whose callback is ignored. Chats are then reached three ways: from
 * a course page's bottom link, from customer service on the Mine tab, and from the conversation
 * list in the message centre. send opens ChatActivity with a given intent, types and sends a
 * message, and lastMessage reads the newest row back from the message list.
 */
package com.telnono.achina.teacheryang.view.activity.easeui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.ServerRule;
import com.telnono.achina.teacheryang.utils.SharedPreferencesUtils;
import com.telnono.achina.teacheryang.view.activity.MainActivity;
import com.telnono.achina.teacheryang.view.activity.VideoDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.mine.MessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Rule
    public ServerRule backend = new ServerRule();

    /** Signs the seeded user in as the login screen does: token, stored user id, chat login. */
    private void signIn(String mobile) {
        backend.login(mobile);
        // The id comes from the seeded users table, so the shared-preferences value and the chat
        // login always match the account the token belongs to.
        String id = (String) backend.server.store.first("users", "mobile", mobile).get("id");
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "user_id", id);
        // The password is empty and every callback does nothing, so the tests never wait on or
        // check the result of the chat login.
        EMClient.getInstance().login(id, "", new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
    }

    private Intent nextStarted() {
        // Read from the application shadow, so starts made from any activity or fragment in the
        // test are seen; returns null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The text of the last message the chat shows. */
    private String lastMessage(ChatActivity chat) {
        ListView list = (ListView) chat.findViewById(R.id.lv_message);
        // getView is called with a null convertView, which builds a fresh row for the last
        // position instead of relying on a laid-out list.
        return ((TextView) list.getAdapter().getView(list.getCount() - 1, null, list).findViewById(R.id.tv_content)).getText().toString();
    }

    /** Opens the chat and sends the text. */
    private ChatActivity send(Intent intent, String text) {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.et_message)).setText(text);
        // settle runs after the click, so the assertions that follow see the state after the send
        // request.
        chat.findViewById(R.id.bt_send).performClick();
        backend.settle();
        return chat;
    }

    @Test
    public void chatWithTheTeacherFromTheCoursePage() {
        signIn("13800000001");
        // Course 5 is expected to belong to the user with id 4; the link must carry that id as
        // "userId".
        Intent course = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class).putExtra("id", "5");
        VideoDetailsActivity page = Robolectric.buildActivity(VideoDetailsActivity.class, course).setup().get();
        backend.settle();
        page.findViewById(R.id.tv_bottom_link).performClick();
        Intent intent = nextStarted();
        assertEquals("4", intent.getStringExtra("userId"));
        ChatActivity chat = send(intent, "请问几点上课");
        // The title shows the teacher's name, not the id that the intent carried.
        assertEquals("王老师", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("请问几点上课", lastMessage(chat));
    }

    /** Opens the main screen's Mine tab and taps customer service. */
    private Intent tapService() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Same short wait and settle as opening the main screen elsewhere, so the Mine tab has
        // loaded before its views are clicked.
        Thread.sleep(100);
        backend.settle();
        main.findViewById(R.id.rb_mine).performClick();
        // A second settle follows because the service tap may need a backend reply before it
        // starts the chat.
        main.findViewById(R.id.tv_service).performClick();
        backend.settle();
        return nextStarted();
    }

    @Test
    public void chatWithCustomerServiceFromMineButNotWithOneself() throws Exception {
        signIn("13800000001");
        Intent intent = tapService();
        assertEquals("Demolearn客服", intent.getStringExtra("mTeacherName"));
        assertEquals("在吗", lastMessage(send(intent, "在吗")));
        // The customer service account itself is refused.
        signIn((String) backend.server.store.find("users", intent.getStringExtra("userId")).get("mobile"));
        // For the service account itself no chat starts, so nextStarted returns null and a toast
        // is shown instead.
        assertNull(tapService());
        assertEquals("不能与您自己聊天", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatRecordsFromTheMessageCentreReopenAConversation() {
        signIn("13800000001");
        // Sends one message to user 3 first, so the conversation list has an entry to show.
        send(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("userId", "3"), "老师好");
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        centre.findViewById(R.id.tv_chat).performClick();
        // The message centre's start intent is handed to the conversation screen, so it opens with
        // the extras the centre set.
        ConversationActivity records = Robolectric.buildActivity(ConversationActivity.class, nextStarted()).setup().get();
        backend.settle();
        // The newest conversation comes first.
        ListView list = (ListView) records.findViewById(android.R.id.list);
        // Row 0 must be the conversation just written to; its second text line holds the last
        // message.
        assertEquals("老师好", ((TextView) list.getAdapter().getView(0, null, list).findViewById(android.R.id.text2)).getText().toString());
        // Clicking the row must start a chat with that conversation's user, whose title and last
        // message are checked next.
        shadowOf(list).performItemClick(0);
        backend.settle();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, nextStarted()).setup().get();
        assertEquals("杨老师", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("老师好", lastMessage(chat));
    }

    @Test
    public void chatRecordsKeepOneListThatOpensAConversationAfterARotation() {
        signIn("13800000001");
        send(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("userId", "3"), "老师好");
        // recreate destroys and rebuilds the activity as a rotation does; the list fragment must
        // be restored, not added a second time.
        ConversationActivity records = Robolectric.buildActivity(ConversationActivity.class).setup().recreate().get();
        // Exactly one fragment after recreation, so the clicked list is the only one and its click
        // handler is the live one.
        assertEquals(1, records.getSupportFragmentManager().getFragments().size());
        shadowOf((ListView) records.findViewById(android.R.id.list)).performItemClick(0);
        backend.settle();
        assertEquals("3", nextStarted().getStringExtra("userId"));
    }
}
