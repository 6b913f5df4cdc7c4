/*
 * Chat screen that lists the stored messages of one conversation through the Hyphenate client and
 * sends new text messages to the same user. showMessages builds a fresh adapter over the
 * conversation's messages and scrolls to the last one. send posts the message and then calls
 * showMessages again, so the list includes it. The intent extras read in bindView fix the peer,
 * the title and both avatars for the life of the screen.
 */
package com.telnono.achina.teacheryang.view.activity.easeui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.utils.GlideUtils;

/**
 * 聊天: the chat with the user "userId" (named "mTeacherName"). Shows the conversation's messages,
 * each with its sender's picture ("mTeacherPic" or "mUserPic"), and sends what is typed.
 */
public class ChatActivity extends BaseActivity {

    @Bind(R.id.lv_message)
    ListView lv_message;
    @Bind(R.id.et_message)
    EditText et_message;

    /**
     * The peer's user id; it keys both the conversation that is read and the recipient of each
     * sent message.
     */
    private String mUserId;
    private String mTeacherPic;
    private String mUserPic;

    @Override
    public void bindView(Bundle savedInstanceState) {
        mUserId = getIntent().getStringExtra("userId");
        mTeacherPic = getIntent().getStringExtra("mTeacherPic");
        mUserPic = getIntent().getStringExtra("mUserPic");
        setTitleImg(R.drawable.but_xxb_left, getIntent().getStringExtra("mTeacherName"), 0);
        showMessages();
    }

    private void showMessages() {
        // Layout id 0 is never inflated by ArrayAdapter, because getView is overridden and
        // inflates its own row.
        lv_message.setAdapter(new ArrayAdapter<EMMessage>(this, 0,
                EMClient.getInstance().chatManager().getConversation(mUserId).getAllMessages()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // Rows are recycled, so each row's avatar and text are set again every time.
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_chat_message, parent, false);
                }
                EMMessage message = getItem(position);
                // Messages sent by the logged-in user show mUserPic; all other messages show
                // mTeacherPic.
                boolean mine = message.getFrom().equals(EMClient.getInstance().getCurrentUser());
                GlideUtils.loadImageCircle(mine ? mUserPic : mTeacherPic, (ImageView) convertView.findViewById(R.id.img_header));
                ((TextView) convertView.findViewById(R.id.tv_content)).setText(message.getText());
                return convertView;
            }
        });
        lv_message.setSelection(lv_message.getCount() - 1);
    }

    @OnClick(R.id.bt_send)
    public void send(View view) {
        String text = et_message.getText().toString().trim();
        // Trimming first means blank or whitespace-only input sends nothing.
        if (!text.isEmpty()) {
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, mUserId));
            et_message.setText("");
            showMessages();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_chat;
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        return null;
    }
}
