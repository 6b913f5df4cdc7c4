/*
 * Message centre screen: a tap on the chat entry opens ConversationActivity, and a tap on any
 * other entry opens MessageDetailsActivity with the entry's visible text as its title extra. It
 * has no presenter, so setupActivityComponent returns null.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.view.activity.easeui.ConversationActivity;

/**
 * desc:  消息中心: each kind of message opens its list, titled by the kind; chat records open the
 * conversations.
 */
public class MessageActivity extends BaseActivity {

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "消息", 0);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        return null;
    }

    @OnClick({R.id.tv_notice, R.id.tv_fans, R.id.tv_praise, R.id.tv_msg, R.id.tv_chat})
    public void onClick(View view) {
        // Only tv_chat branches off; every other bound entry must be a TextView, because its text
        // is read through a cast.
        if (view.getId() == R.id.tv_chat) {
            startIntent(ConversationActivity.class);
        } else {
            // MessageDetailsActivity picks the kind by its title.
            startIntent(MessageDetailsActivity.class, "title", ((TextView) view).getText().toString());
        }
    }
}
