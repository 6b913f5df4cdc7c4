/*
 * Lists the chat conversations in an EaseConversationListFragment and, when one is tapped, asks
 * ConverPresenter for both parties' profile data before opening ChatActivity. The tap stores the
 * conversation's user name in userName and sends it with the login token. The presenter's answer
 * comes back through setData, which reads userName again to build the chat intent. The presenter
 * is injected in setupActivityComponent, so it must be set before any tap reaches the listener.
 */
package com.telnono.achina.teacheryang.view.activity.easeui;

import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseFragmentActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.IMBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMineComponent;
import com.telnono.achina.teacheryang.presenter.ConverPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IConverView;
import com.telnono.achina.teacheryang.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ConversationActivity extends BaseFragmentActivity implements IConverView.View {
    protected List<EMConversation> conversationList = new ArrayList<>();
    private EaseConversationListFragment mFragment;
    /**
     * Holds the user name of the last tapped conversation. The click listener sets it and setData
     * reads it later, so the chat that opens is for the most recent tap before the reply arrives.
     */
    private String userName;

    @Inject
    ConverPresenter mPresenter;
    private HashMap<String,Object> mParams;

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left,"聊天记录",0);
        // A new fragment is added unless one was restored with the saved state (after a
        // recreation). It fills R.id.fl_container from the layout returned by getContentLayout.
        mFragment = (EaseConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (mFragment == null) {
            mFragment = new EaseConversationListFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, mFragment).commit();
        }

        // One map serves every tap: each click overwrites the id and token keys rather than adding
        // entries.
        mParams = new HashMap<>();
        //listItem被点击
        mFragment.setConversationListItemClickListener(new EaseConversationListFragment.EaseConversationListItemClickListener() {
            @Override
            public void onListItemClicked(EMConversation conversation) {
                userName =  conversation.getUserName();
                mParams.put("id",userName);
                mParams.put("token", PanApplication.getInstance().getToken());
                mPresenter.getData(mParams);
            }
        });
    }

    /**
     * Injection must run before the return, or the presenter handed back would still be null.
     */
    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_conversation_list;
    }

    @Override
    public void setData(IMBean mBean) {
        Intent intent = new Intent(this,ChatActivity.class);
        EaseUserUtils.getUserInfo(userName);
        // Picture URLs go through GlideUtils.resetUrl before being passed on. The his part fills
        // the teacher extras and the my part fills the user picture.
        intent.putExtra("mTeacherPic", GlideUtils.resetUrl(mBean.getHis().getPic()));
        intent.putExtra("mTeacherName",  mBean.getHis().getNickname());
        intent.putExtra("mUserPic", GlideUtils.resetUrl(mBean.getMy().getPic()));
        intent.putExtra("userId",  userName);
        startActivity(intent);
    }
}
