/*
 * Drives the user's own profile page. After the layout is bound it shows a default avatar. If the
 * application holds a non-empty token, it asks the injected MinePresenter for the user's data,
 * which arrives in setData and fills the name, the counts, the teacher-application marks and up to
 * three teacher slots. Two RxBus subscriptions link it to the rest of the app: a RefreshEvent
 * reloads the data or sends the user to bind a phone number, and an ExitEvent runs the same logout
 * as the exit button. Every bound click goes through onClick, which uses the ids and strings saved
 * by setData. setExit puts back the logged-out layout, and onDestroy releases both subscriptions.
 */
package com.telnono.achina.teacheryang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseFragment;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.MineBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMainComponent;
import com.telnono.achina.teacheryang.dialogs.ShareMineDialog;
import com.telnono.achina.teacheryang.presenter.MinePresenter;
import com.telnono.achina.teacheryang.presenter.impl.IMineView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.utils.SharedPreferencesUtils;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.view.activity.BindingActivity;
import com.telnono.achina.teacheryang.view.activity.LoginActivity;
import com.telnono.achina.teacheryang.view.activity.VideoDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.easeui.ChatActivity;
import com.telnono.achina.teacheryang.view.activity.mine.AboutMineActivity;
import com.telnono.achina.teacheryang.view.activity.mine.ApplyTeacherActivity;
import com.telnono.achina.teacheryang.view.activity.mine.CacheActivity;
import com.telnono.achina.teacheryang.view.activity.mine.CourseActivity;
import com.telnono.achina.teacheryang.view.activity.mine.MessageActivity;
import com.telnono.achina.teacheryang.view.activity.mine.MineCollectActivity;
import com.telnono.achina.teacheryang.view.activity.mine.MineCommentActivity;
import com.telnono.achina.teacheryang.view.activity.mine.MineMoneyActivity;
import com.telnono.achina.teacheryang.view.activity.mine.SystemSetupActivity;
import com.telnono.achina.teacheryang.view.activity.mine.TeacherCoureActivity;
import com.telnono.achina.teacheryang.view.activity.mine.TeacherHomeActivity;
import com.telnono.achina.teacheryang.view.activity.mine.UserInfoActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 我的
 */

public class MineFragment extends BaseFragment implements IMineView.View, ShareMineDialog.IShare {
    @Bind(R.id.img_header)
    ImageView imgHeader;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    @Bind(R.id.rl_png)
    RelativeLayout rlPng;
    @Bind(R.id.tv_fulfill)
    TextView tvFulfill;
    @Bind(R.id.img_masking)
    ImageView imgMasking;
    @Bind(R.id.img_masking_fulfill)
    ImageView imgMaskingFulfill;
    @Bind(R.id.img_material)
    ImageView imgMaterial;
    @Bind(R.id.img_material_fulfill)
    ImageView imgMaterialFulfill;
    @Bind(R.id.img_issue)
    ImageView imgIssue;
    @Bind(R.id.img_issue_fulfill)
    ImageView imgIssueFulfill;
    @Bind(R.id.ll_become_teacher)
    LinearLayout llBecomeTeacher;
    @Bind(R.id.img_status)
    ImageView imgStatus;
    @Bind(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @Bind(R.id.img_status_two)
    ImageView imgStatusTwo;
    @Bind(R.id.tv_name_two)
    TextView tvNameTwo;
    @Bind(R.id.img_status_three)
    ImageView imgStatusThree;
    @Bind(R.id.tv_naem_three)
    TextView tvNaemThree;
    @Bind(R.id.ll_teacher)
    LinearLayout llTeacher;
    @Bind(R.id.tv_collect_num)
    TextView tvCollectNum;
    @Bind(R.id.tv_comment_num)
    TextView tvCommentNum;
    @Bind(R.id.tv_exit)
    TextView tvExit;
    @Bind(R.id.fl_teacher_two)
    FrameLayout flTeacherTwo;
    @Bind(R.id.fl_teacher_three)
    FrameLayout flTeacherThree;
    @Bind(R.id.tv_wallet)
    TextView tvWallet;
    /**
     * Starts as "" so that the status switch in onClick matches no case before setData has run.
     * Afterwards it holds whatever getTeacher_status returned.
     */
    private String mTeacherStatus = "";
    /**
     * Rebuilt on every isToken call with the single entry "token".
     */
    private HashMap<String, Object> mParams;
    /**
     * The picture path from setData. It is passed to ApplyTeacherActivity as "header" and, after
     * GlideUtils.resetUrl, to the chat screen as "mUserPic".
     */
    private String mHeader;
    private String mId;
    /**
     * The balance string from setData, handed to MineMoneyActivity as "balance" when the wallet is
     * clicked.
     */
    private String mBalance;
    private String mUserId;
    /**
     * Null until the first invite click creates it; after that it is reused. handleShareResult
     * checks for null before using it.
     */
    private ShareMineDialog shareDialog;
    /**
     * Both subscriptions are taken in initRxBus and released in onDestroy.
     */
    private Subscription rxSubscription;
    private Subscription rxExitLogin;
    @Bind(R.id.img_fulfill_right)
    ImageView imgFulfillRight;
    /**
     * Item ids for teacher slots two and three. setData sets each one only when it receives at
     * least that many items.
     */
    private String mIdTwo;
    private String mIdThree;
    /**
     * The support account's chat id from setData. tv_service compares it with the stored user_id
     * before opening a chat.
     */
    private String mServiceId;
    private static String MINE_DEFAUIT_PIC = "/data/upfiles/00001.png";

    /**
     * Filled by the Dagger inject call in setupActivityComponent. isToken dereferences it, so
     * injection must happen before bindView runs.
     */
    @Inject
    MinePresenter mPresenter;

    /**
     * The default circular avatar goes in first and stays until setData loads the user's picture.
     * Then isToken may request the data, and the bus subscriptions are taken.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {
        GlideUtils.loadImageCircle(R.drawable.ic_mine_default_header, imgHeader);
        isToken();
        initRxBus();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * 刷新登陆状态
     */
    private void initRxBus() {
        // Events are observed on the main thread because the handlers touch views and start
        // activities.
        rxSubscription = RxBus.getDefault().
                toObservable(RxBusData.RefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBusData.RefreshEvent>() {
                    @Override
                    public void call(RxBusData.RefreshEvent mEvent) {
                        String mMobile = SharedPreferencesUtils.getString(getActivity(), "mobile", "");
                        // Reloads when the token is empty or a mobile number is stored, and
                        // otherwise asks the user to bind a phone number. For example, with token
                        // "" it calls isToken, which then requests nothing. With a token and
                        // mobile "", it shows the toast and opens BindingActivity. With a token
                        // and a stored mobile, it reloads.
                        if (TextUtils.isEmpty(PanApplication.getInstance().

                                getToken()) || !TextUtils.isEmpty(mMobile)) {
                            isToken();
                        } else {
                            ToastUtils.showToast("请绑定手机号");
                            startIntent(BindingActivity.class);
                        }
                    }
                });
        // An ExitEvent from elsewhere clears this screen exactly as the exit button does.
        rxExitLogin = RxBus.getDefault().
                toObservable(RxBusData.ExitEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBusData.ExitEvent>() {
                    @Override
                    public void call(RxBusData.ExitEvent mEvent) {
                        setExit();
                    }
                });
    }

    /**
     * 判断是否登陆，从而判断界面显示
     */
    public void isToken() {
        // With an empty token nothing is requested and the screen keeps its current layout. With
        // any other token the presenter is asked for data, which setData receives as the view's
        // data method.
        String mToken = PanApplication.getInstance().getToken();
        if (!mToken.equals("")) {
            mParams = new HashMap<>();
            mParams.put("token", mToken);

            mPresenter.getData(mParams);
        }
    }

    /**
     * 注册
     */
    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter into this fragment and returns that same instance as the fragment's
        // presenter.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.img_header, R.id.tv_title_left, R.id.tv_title_right, R.id.rl_collect,
            R.id.rl_comment, R.id.tv_cache, R.id.tv_about, R.id.tv_invite, R.id.tv_exit,
            R.id.rl_fulfill, R.id.img_status_masking, R.id.rl_teacher_all, R.id.img_status,
            R.id.img_status_two, R.id.img_status_three, R.id.tv_login, R.id.tv_edit,
            R.id.tv_user_home, R.id.tv_wallet, R.id.tv_service
            , R.id.tv_course
    })
    public void onClick(View view) {
        // When isLogin() returns true, the click is dropped before any branch runs.
        if (isLogin()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_login:
                startIntent(LoginActivity.class);
                break;
            case R.id.img_header:
                startIntent(UserInfoActivity.class);
                break;
            case R.id.tv_edit://编辑资料
                startIntent(UserInfoActivity.class);
                break;
            case R.id.tv_service://联系客服
                String userId = SharedPreferencesUtils.getString(getActivity(), "user_id", "");
                // If the stored user_id equals the support id, it shows a toast instead of opening
                // a chat with oneself. Otherwise it opens ChatActivity with the support id, a
                // fixed display name and the user's picture.
                if (userId.equals(mServiceId)) {
                    ToastUtils.showToast("不能与您自己聊天");
                } else {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("userId", mServiceId).
                            putExtra("mTeacherName", "Demolearn客服").
                            putExtra("mUserPic", GlideUtils.resetUrl(mHeader));
                    startActivity(intent);
                }
                break;
            case R.id.tv_user_home://个人主页
                // mUserId is the user_id from the last setData, passed to TeacherHomeActivity as
                // "id".
                startIntent(TeacherHomeActivity.class, "id", mUserId);
                break;
            case R.id.tv_wallet://余额
                startIntent(MineMoneyActivity.class, "balance", mBalance);
                break;
            case R.id.tv_course://我的课程
                startIntent(CourseActivity.class);
                break;
            case R.id.tv_title_left://消息
                startIntent(MessageActivity.class);
                break;
            case R.id.tv_title_right://设置
                startIntent(SystemSetupActivity.class);
                break;
            case R.id.rl_collect://我的收藏
                startIntent(MineCollectActivity.class);
                break;
            case R.id.rl_comment://用户评论
                startIntent(MineCommentActivity.class);
                break;
            case R.id.tv_cache://缓存管理
                startIntent(CacheActivity.class);
                break;
            case R.id.tv_about://关于我们
                startIntent(AboutMineActivity.class);
                break;
            case R.id.tv_invite://邀请好友
                // The dialog is built once with this fragment as its IShare callback, so later
                // invite clicks show the same instance.
                if (shareDialog == null) {
                    shareDialog = new ShareMineDialog(this).builder();

                }
                shareDialog.show();
                break;
            case R.id.rl_fulfill://入驻老师
            case R.id.img_status_masking://入驻老师
                // Reads the status stored by setData, empty before it has run. "-2" and "2" open
                // the application screen, "-1", "1" and "3" only show a toast, and any other value
                // such as "4" or "" does nothing.
                switch (mTeacherStatus) {
                    case "-1":
                        ToastUtils.showToast("审核中，请耐心等待");
                        break;
                    case "-2":
                        startIntent(ApplyTeacherActivity.class, "header", mHeader);
                        break;
                    case "1":
                        ToastUtils.showToast("资格认证通过,请补充资料");
                        break;
                    case "2":
                        startIntent(ApplyTeacherActivity.class, "header", mHeader);
                        break;
                    case "3":
                        ToastUtils.showToast("资料补充完成，请耐心等待");
                        break;
                }

                break;
            case R.id.tv_exit://退出登录
                setExit();
                break;
            case R.id.rl_teacher_all://老师课程
                startIntent(TeacherCoureActivity.class);
                break;
            case R.id.img_status://老师头像
                // Each slot opens VideoDetailsActivity only when setData has stored an id for it.
                // An empty or null id makes the click do nothing.
                if (!TextUtils.isEmpty(mId)) {
                    startIntent(VideoDetailsActivity.class, "id", mId);
                }
                break;
            case R.id.img_status_two://老师头像
                if (!TextUtils.isEmpty(mIdTwo)) {
                    startIntent(VideoDetailsActivity.class, "id", mIdTwo);
                }
                break;
            case R.id.img_status_three://老师头像
                if (!TextUtils.isEmpty(mIdThree)) {
                    startIntent(VideoDetailsActivity.class, "id", mIdThree);
                }
                break;
        }
    }

    /**
     * 退出登陆
     */
    private void setExit() {
        // Sets the token to "" so that a later isToken requests nothing. It then switches to the
        // logged-out layout, zeroes both counts, posts a HomeEvent with an empty string, restores
        // the default avatar and finally logs out of the chat client. That logout's callbacks are
        // empty, so its result is ignored and the screen does not wait for it.
        MobclickAgent.onProfileSignOff();
        PanApplication.getInstance().setToken("");
        llBecomeTeacher.setVisibility(View.VISIBLE);
        llTeacher.setVisibility(View.GONE);
        tvExit.setVisibility(View.GONE);
        tvLogin.setVisibility(View.VISIBLE);
        imgMaterialFulfill.setVisibility(View.GONE);
        imgMaskingFulfill.setVisibility(View.GONE);
        tvCollectNum.setText("0");
        tvCommentNum.setText("0");
        tvName.setText("您还未登陆");
        RxBus.getDefault().post(new RxBusData.HomeEvent(""));
        GlideUtils.loadImageCircle(R.drawable.ic_mine_default_header, imgHeader);
        EMClient.getInstance().logout(false, new EMCallBack() {
            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * 数据
     */
    @Override
    public void setData(MineBean mBean) {
        // Saves the values that onClick needs later (picture, support id, user id, balance and
        // status) before updating the views.
        mHeader = mBean.getPic();
        mServiceId = mBean.getCustomerServiceId();
        mUserId = mBean.getUser_id();
        // Switches to the logged-in layout: the exit button is shown and the login button hidden.
        tvExit.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.GONE);
        GlideUtils.loadImageCircle(mHeader, imgHeader);

        // A null count shows "0" and a null nickname shows "", so the views never receive null
        // text.
        tvCollectNum.setText(mBean.getCollect_num() == null ? "0" : mBean.getCollect_num());
        tvCommentNum.setText(mBean.getComment_num() == null ? "0" : mBean.getComment_num());
        tvName.setText(mBean.getNickname() == null ? "" : mBean.getNickname());
        mBalance = mBean.getBalance();
        mTeacherStatus = mBean.getTeacher_status();
        // Only imgFulfillRight, the panels and the two marks are changed here. A status outside
        // these cases, such as "", leaves every one of them as it was.
        switch (mTeacherStatus) {
            case "-2":
                imgFulfillRight.setVisibility(View.VISIBLE);
                break;
            case "-1":
                imgFulfillRight.setVisibility(View.GONE);
                break;
            case "2":
                imgFulfillRight.setVisibility(View.VISIBLE);
                imgMaskingFulfill.setVisibility(View.GONE);
                break;
            // "4" also shows the marks of "3" and "1"
            case "4":
                llBecomeTeacher.setVisibility(View.GONE);
                llTeacher.setVisibility(View.VISIBLE);
            case "3":
                imgMaterialFulfill.setVisibility(View.VISIBLE);
            case "1":
                imgMaskingFulfill.setVisibility(View.VISIBLE);
                break;
        }
        // Slots fill from the last one down by fall-through: size 2 fills slots two and one and
        // leaves slot three hidden. A size above 3 goes to default and fills nothing.
        flTeacherTwo.setVisibility(View.INVISIBLE);
        flTeacherThree.setVisibility(View.INVISIBLE);
        int mSize = mBean.getItem().size();
        // With an empty list the switch is skipped and both frames stay hidden.
        if (mSize != 0) {
            switch (mSize) {
                case 3:
                    // Index 2 is the third item, so this case runs only for a size of exactly 3.
                    MineBean.ItemBean mItemThree = mBean.getItem().get(2);
                    GlideUtils.loadImage(mItemThree.getPic(), imgStatusThree);
                    tvNaemThree.setText(mItemThree.getName() == null ? "" : mItemThree.getName());
                    mIdThree = mItemThree.getId();
                    // Frames two and three are hidden above and shown here for their items.
                    flTeacherThree.setVisibility(View.VISIBLE);
                case 2:
                    MineBean.ItemBean mItemTwo = mBean.getItem().get(1);
                    GlideUtils.loadImage(mItemTwo.getPic(), imgStatusTwo);
                    tvNameTwo.setText(mItemTwo.getName() == null ? "" : mItemTwo.getName());
                    mIdTwo = mItemTwo.getId();
                    flTeacherTwo.setVisibility(View.VISIBLE);
                case 1:
                    MineBean.ItemBean mItem = mBean.getItem().get(0);
                    GlideUtils.loadImage(mItem.getPic(), imgStatus);
                    tvTeacherName.setText(mItem.getName() == null ? "" : mItem.getName());
                    mId = mItem.getId();
                // Reached after slot one is filled, or directly for a size above 3.
                default:
                    break;
            }

        }

    }

    /** The invite dialog's QQ (onActivityResult) and Weibo (onNewIntent) answers, handed on by MainActivity. */
    public void handleShareResult(Intent data) {
        // Both handlers receive the same Intent, so one call covers a QQ result and a Weibo
        // response.
        if (shareDialog != null) {
            shareDialog.handleResultData(data);
            shareDialog.handleWeiboResponse(data);
        }
    }

    @Override
    public void shareQQ() {
        // ShareMineDialog calls back here through IShare once the user picks a target. Each of
        // these methods passes the same page address to the matching share method.
        shareDialog.share2qqLoad("http://www.demolearn.example");
    }

    @Override
    public void shareZone() {
        shareDialog.share2ZoneLoad("http://www.demolearn.example");
    }

    @Override
    public void shareWxFriend() {
        shareDialog.shareWxFriendLoad("http://www.demolearn.example");
    }

    @Override
    public void shareWxCricle() {
        shareDialog.shareWxCircleLoad("http://www.demolearn.example");
    }

    @Override
    public void shareSina() {
        shareDialog.shareSinaLoad("http://www.demolearn.example");
    }

    @Override
    public void onDestroy() {
        // Unsubscribes both bus subscriptions, so events posted after destruction no longer reach
        // this fragment's views.
        super.onDestroy();
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
        if (!rxExitLogin.isUnsubscribed()) {
            rxExitLogin.unsubscribe();
        }
    }
}
