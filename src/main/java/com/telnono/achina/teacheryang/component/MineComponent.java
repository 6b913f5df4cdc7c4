/*
 * Declares the Dagger component for twelve activities, most of them in the mine package.
 * DaggerMineComponent implements it: it takes the reader Api from the AppComponent dependency,
 * builds a presenter for each screen from it, and sets that presenter on the activity. Each inject
 * method returns its argument after filling it.
 */
package com.telnono.achina.teacheryang.component;

import com.telnono.achina.teacheryang.view.activity.MoreCollectActivity;
import com.telnono.achina.teacheryang.view.activity.easeui.ConversationActivity;
import com.telnono.achina.teacheryang.view.activity.mine.AddBankActivity;
import com.telnono.achina.teacheryang.view.activity.mine.ApplyTeacherActivity;
import com.telnono.achina.teacheryang.view.activity.mine.FundActivity;
import com.telnono.achina.teacheryang.view.activity.mine.MessageDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.mine.MineCollectActivity;
import com.telnono.achina.teacheryang.view.activity.mine.MineCommentActivity;
import com.telnono.achina.teacheryang.view.activity.mine.MineLikeActivity;
import com.telnono.achina.teacheryang.view.activity.mine.SystemSetupActivity;
import com.telnono.achina.teacheryang.view.activity.mine.TeacherCoureActivity;
import com.telnono.achina.teacheryang.view.activity.mine.UserInfoActivity;

import dagger.Component;

/**
 * The AppComponent dependency must expose getReaderApi(), because every presenter that
 * DaggerMineComponent builds needs that Api.
 */
@Component(dependencies = AppComponent.class)
public interface MineComponent {
    UserInfoActivity inject(UserInfoActivity userInfoActivity);

    FundActivity inject(FundActivity fundActivity);

    MineCommentActivity inject(MineCommentActivity mineCommentActivity);

    MineLikeActivity inject(MineLikeActivity mineLikeActivity);

    MineCollectActivity inject(MineCollectActivity mineCollectActivity);

    ApplyTeacherActivity inject(ApplyTeacherActivity applyTeacherActivity);

    AddBankActivity inject(AddBankActivity addBankActivity);

    TeacherCoureActivity inject(TeacherCoureActivity teacherCoureActivity);

    SystemSetupActivity inject(SystemSetupActivity systemSetupActivity);

    MessageDetailsActivity inject(MessageDetailsActivity messageDetailsActivity);

    /**
     * When implemented, this method and the MineCollectActivity one draw on the same presenter
     * provider.
     */
    MoreCollectActivity inject(MoreCollectActivity moreCollectActivity);

    ConversationActivity inject(ConversationActivity conversationActivity);
}
