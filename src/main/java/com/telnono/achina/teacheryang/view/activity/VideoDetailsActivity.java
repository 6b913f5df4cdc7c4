/*
 * Shows one course's details screen, for free, paid online or offline courses, with a video
 * player, course lists, comments, recommendations, and collect, chat, buy and share actions.
 * bindView prepares the loading view, screen wake lock, title fade, player and a pay-event
 * subscription. When the intent carries an id, it then fills mParams and asks the injected
 * presenter for the data. The IVideoView.View callbacks then switch sections on or off and rebuild
 * the LinearLayouts by inflating one row per item, while mSort, set by whichever course-type
 * callback ran, picks the share link. Lifecycle methods pause the player, toggle the wake lock and
 * audio focus, and send a watch-time log when the screen is destroyed.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dou361.ijkplayer.listener.OnShowThumbnailListener;
import com.dou361.ijkplayer.widget.PlayerView;
import com.lzy.imagepicker.klog.KLog;
import com.nineoldandroids.view.ViewHelper;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.VideoBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerHomeComponent;
import com.telnono.achina.teacheryang.dialogs.ShareDialog;
import com.telnono.achina.teacheryang.inter.LoadingState;
import com.telnono.achina.teacheryang.inter.OnRetryListener;
import com.telnono.achina.teacheryang.presenter.VideoPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IVideoView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.utils.MediaUtils;
import com.telnono.achina.teacheryang.utils.NetWorkUtil;
import com.telnono.achina.teacheryang.utils.SharedPreferencesUtils;
import com.telnono.achina.teacheryang.utils.StringUtils;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.view.activity.easeui.ChatActivity;
import com.telnono.achina.teacheryang.view.activity.mine.TeacherHomeActivity;
import com.telnono.achina.teacheryang.widget.LoadingView;
import com.telnono.achina.teacheryang.widget.ObservableScrollView;
import com.telnono.achina.teacheryang.widget.autofitTextView.MiddleLineTextView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 课程详情界面
 */
public class VideoDetailsActivity extends BaseActivity implements IVideoView.View, ObservableScrollView.Callbacks, ShareDialog.IShare {
    /**
     * Section title that setAbout compares against. A block named with it shows the teacher
     * description and avatar, and any other name shows the course description; setOpenData passes
     * it, while setOnline and setOffline pass a different title.
     */
    private final static String RELATED_TEACHER = "关于老师";
    @Bind(R.id.app_video_box)
    RelativeLayout mVideoBox;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.ob_scrollview)
    ObservableScrollView mOBScrollview;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.img_share)
    ImageView imgShare;
    @Bind(R.id.tv_course_name)
    TextView tvCourseName;           //课程名称
    @Bind(R.id.tv_play_num)
    TextView tvPlayNum;              //视屏播放量
    @Bind(R.id.ll_loyout_about)
    LinearLayout llLoyoutAbout;      //关于老师
    /**
     * setCollect and setNoCollect keep its selected state equal to that of tvBottomCollect, but
     * onClick reads only tvBottomCollect to choose between collect and uncollect.
     */
    @Bind(R.id.rl_free_course_collect)
    TextView rlFreeCourseCollect;    //免费课程收藏
    @Bind(R.id.rl_free_course)
    RelativeLayout rlFreeCourse;     //免费课程区域
    @Bind(R.id.ll_layout_free_course)
    LinearLayout llLayoutFreeCourse; //课程集合
    @Bind(R.id.tv_more_course)
    TextView tvMoreCourse;           //更多课程
    @Bind(R.id.ll_layout_more_course)
    LinearLayout llLayoutMoreCourse; //更多课程集合
    @Bind(R.id.tv_comment_num)
    TextView tvCommentNum;           //精彩评论及评论个数
    @Bind(R.id.ll_layout_comment)
    LinearLayout llLayoutComment;    //评论集合
    @Bind(R.id.tv_comment_more)
    TextView tvCommentMore;          //查看更多评论多个数
    @Bind(R.id.ll_layout_recommend_course)
    LinearLayout llLayoutRecommendCourse;//推荐课程
    @Bind(R.id.tv_buy_name)
    TextView tvBuyName;             //立即购买
    @Bind(R.id.tv_buy_money)
    TextView tvBuyMoney;            //购买价格
    @Bind(R.id.tv_recommend_course)
    TextView tvRecommendCourse;     //推荐课程标题
    @Bind(R.id.tv_original_money)
    MiddleLineTextView tvOriginalMoney;// 原价
    @Bind(R.id.ll_layout_buy)
    LinearLayout llLayoutBuy;       //立即购买
    @Bind(R.id.img_photo)
    ImageView imgPhoto;             //详情图标
    @Bind(R.id.tv_sign_up)
    TextView tvSignUp;              //报名人数
    @Bind(R.id.tv_bottom_collect)
    TextView tvBottomCollect;       //收藏
    @Bind(R.id.tv_bottom_link)
    TextView tvBottomLink;          //联系老师
    @Bind(R.id.tv_collect_title)
    TextView tvCollectTitle;        //已购买课程标题
    @Bind(R.id.rl_bottom_collect)
    RelativeLayout rlBottomCollect; //bottom 收藏
    @Bind(R.id.ll_layout)
    LinearLayout llLayout;          //bottom 报名
    @Bind(R.id.rl_loading)
    RelativeLayout rlLoading;       //布局动画
    @Bind(R.id.fl_loading)
    LoadingView fl_loading;         //布局动画
    /**
     * Set by the injection in setupActivityComponent. bindView calls it directly, so that
     * injection has to have happened before bindView runs.
     */
    @Inject
    VideoPresenter mPresenter;
    private PlayerView mPlayer;     //视屏播放
    /**
     * One map is reused for every presenter request. bindView puts cid, lng, lat and token; the
     * collect branch replaces token; setCourseLog adds length and course_id and overwrites cid and
     * token. Nothing removes keys, so the retry and pay-event reloads send whatever the map holds
     * at that moment, including a length from an earlier log.
     */
    private HashMap<String, Object> mParams;
    /**
     * Course id from the intent's id extra, reused for the comment screen, the payment screen, the
     * share links and the watch log.
     */
    private String mId;             //课程id
    private String mToken;          //token
    private PowerManager.WakeLock mWakeLock;
    private ShareDialog shareDialog; // 分享dialog
    private String mPic;            //封面图
    private String mCourseId;       //课程id
    private String mPrice;          //课程价格
    /**
     * Holds milliseconds when read from the player and seconds once setCourseLog divides it in
     * place. onPause stores a fresh millisecond value, which the log sent from onDestroy then
     * uses.
     */
    private int mPlayTime;          //播放时长
    private String mCid;            //课程id
    private String mTeacherPic;
    private String mUserPic;
    private String mUserId;
    private String mTeacherName;
    private int mSort = 1;          //1:免费  2:在线付费  3:线下活动
    /**
     * Created in initRxBus and unsubscribed in onDestroy.
     */
    private Subscription rxSubscription;
    /**
     * Location from saved preferences, read in bindView only when an id arrived; it goes into the
     * data request and into the offline share link.
     */
    private String lat;
    private String lng;

    @Override
    public int getContentLayout() {
        return R.layout.activity_video_details;
    }

    /**
     * The retry listener and the pay-event subscription are attached before mParams exists. This
     * works because they read mParams only when they fire, after bindView has returned: the pay
     * event is delivered through the main thread's queue, so it cannot run in the middle of this
     * method.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "课程详情", R.drawable.but_video_share_666666);
        fl_loading.withLoadedEmptyText(R.string.loaded_empty_text).withEmptyIco(R.drawable.loading_chat_empty)
                .withBtnEmptyEnnable(false)
                .withErrorIco(R.drawable.loading_chat_empty)
                .withLoadedErrorText(R.string.loaded_error_text)
                .withbtnErrorText(R.string.loaded_btn_error_text)
                .withLoadedNoNetText(R.string.loaded_nonet_text)
                .withNoNetIco(R.drawable.loading_chat_empty)
                .withbtnNoNetText(R.string.loaded_btn_nonet_text)
                .withLoadingIco(R.drawable.loading_animation)
                .withLoadingText(R.string.loaded_text)
                .withOnRetryListener(new OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // Retrying resends the shared mParams as it stands at that moment.
                        mPresenter.getVideoData(mParams);
                    }
                }).build();
        setPowerManager();  //设置防锁屏
        setScrollview();
        initPlayerView();
        initRxBus();
        mParams = new HashMap<>();
        // Without an id extra no request is sent, so none of the data callbacks run and the
        // sections keep their layout defaults.
        mId = getIntent().getStringExtra("id");
        mToken = PanApplication.getInstance().getToken();
        if (!TextUtils.isEmpty(mId)) {
            // The lng and lat values from getLoc go into the request as they are; a key missing
            // from the map puts null.
            HashMap<String, String> mSite = SharedPreferencesUtils.getLoc(this);
            lng = mSite.get("lng");
            lat = mSite.get("lat");
            mParams.put("cid", mId);
            mParams.put("lng", lng);
            mParams.put("lat", lat);
            mParams.put("token", mToken);
            mPresenter.getVideoData(mParams);
        }
    }


    /**
     * 监听支付结果
     */
    private void initRxBus() {
        // Every PayEvent posted on the bus reloads the whole screen with mParams, which is how the
        // buy state and the course list refresh after paying; observeOn delivers each event on the
        // main thread.
        rxSubscription = RxBus.getDefault().toObservable(RxBusData.PayEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBusData.PayEvent>() {
                    @Override
                    public void call(RxBusData.PayEvent mEvent) {
                        mPresenter.getVideoData(mParams);
                    }
                });
    }
    /**
     * 初始化视屏播放器
     */
    private void initPlayerView() {
        // The player is built on mOBScrollview and configured once here. Later course switches
        // change only its thumbnail and source, through playVideo.
        mPlayer = new PlayerView(this, mOBScrollview)
                .setScaleType(0)
                .forbidTouch(false)
                .hideSteam(true)
                .hideRotation(true)
                .hideHideTopBar(true)
                .hideCenterPlayer(true);

        // Only info code 336 is acted on: the current position is stored and setCourseLog sends
        // it. Returning false reports the event as not handled by this listener.
        mPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                if (what == 336) { //视频播放完成
                    mPlayTime = mPlayer.getCurrentTime();
                    setCourseLog();
                }
                return false;
            }
        });

    }

    /**
     * 监听滑动
     */
    private void setScrollview() {
        // Scrolls to the top and registers this activity for scroll callbacks. It also recomputes
        // the title alpha after every layout pass, so the title matches the position before any
        // scroll and again whenever rows added later change the layout. This layout listener is
        // never removed.
        mOBScrollview.smoothScrollTo(0, 0);
        mOBScrollview.setCallbacks(this);
        mOBScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onScrollChanged(mOBScrollview.getScrollY());
            }
        });
    }

    private void setPowerManager() {
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // Keeps the screen on while a video is watched. It is acquired here and again in onResume
        // only if not held. It is released on back, in onPause or in onDestroy.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        mWakeLock.acquire();
    }

    /**
     * Builds the component, injects mPresenter into this activity and returns that same instance
     * as the screen's presenter.
     */
    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

    /**
     * 监听view 的滑动，随之改变标题的变化
     */
    @Override
    public void onScrollChanged(int scrollY) {
        // Example with a 60 px title: scrollY below 360 gives alpha 0, above 420 gives 1, and 390
        // gives 30/60 = 0.5. The 480 is a fixed pixel value, not a measured height.
        int topTotle_height = rlTitle.getHeight();
        int pager_height = 480;
        if (scrollY < pager_height - topTotle_height * 2) {
            ViewHelper.setAlpha(rlTitle, 0);
        } else if (scrollY > pager_height - topTotle_height) {
            ViewHelper.setAlpha(rlTitle, 1);
        } else {
            float alpha = (scrollY - (pager_height - topTotle_height * 2) + 0.0f) / topTotle_height;
            ViewHelper.setAlpha(rlTitle, alpha);
        }
        ViewHelper.setTranslationY(rlTitle, scrollY);

    }


    @OnClick({R.id.tv_left,
            R.id.img_back,
            R.id.img_share,
            R.id.tv_comment_num,
            R.id.tv_comment_more,
            R.id.tv_bottom_collect,
            R.id.rl_free_course_collect,
            R.id.tv_bottom_link,
            R.id.rl_bottom_buy})
    public void onClick(View view) {
        // Every branch guarded by !isLogin() runs only when isLogin() returns false; otherwise the
        // tap does nothing more here.
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.tv_left:
                finish();
                break;
            case R.id.img_share:
                rightClick();
                break;
            case R.id.tv_comment_num:  //精彩评论
            case R.id.tv_comment_more: //更多评论
                startIntent(CommentActivity.class, "id", mId);
                break;
            case R.id.rl_free_course_collect: //收藏
            case R.id.tv_bottom_collect:      //收藏
                if (!isLogin()) {
                    // The token is read again here instead of reusing the mToken captured in
                    // bindView. Whether the tap collects or uncollects follows the selected state
                    // of tvBottomCollect, which setCollect and setNoCollect set together with
                    // rlFreeCourseCollect, so a tap on either view gives the same action.
                    mParams.put("token", PanApplication.getInstance().getToken());
                    if (tvBottomCollect.isSelected()) {
                        mPresenter.getOffCollect(mParams);
                    } else {
                        mPresenter.getOnCollect(mParams);
                    }
                }
                break;
            case R.id.tv_bottom_link:    //聊天
                if (!isLogin()) {
                    // The stored user_id defaults to an empty string, and mUserId is set by
                    // setComment. When the two are equal the chat is refused with a toast;
                    // otherwise ChatActivity opens.
                    String userId = SharedPreferencesUtils.getString(this, "user_id", "");
                    KLog.i(mUserId);
                    if (userId.equals(mUserId)) {
                        ToastUtils.showToast("不能与您自己聊天");
                    } else {
                        Intent intent = new Intent(this, ChatActivity.class);
                        intent.putExtra("userId", mUserId);
                        // Both avatar URLs pass through GlideUtils.resetUrl before they go to the
                        // chat screen, together with the teacher name cached by setComment.
                        intent.putExtra("mTeacherPic", GlideUtils.resetUrl(mTeacherPic));
                        intent.putExtra("mUserPic", GlideUtils.resetUrl(mUserPic));
                        intent.putExtra("mTeacherName", mTeacherName);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_bottom_buy: //立即购买
                if (!isLogin()) {
                    // PayActivity gets mId and mPrice, the price last set by setData or
                    // setOffline.
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("id", mId);
                    intent.putExtra("money", mPrice);  //课程价格
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 分享
     */
    @Override
    protected void rightClick() {
        // The dialog is built on first use and then kept, so onActivityResult and onNewIntent can
        // hand share results to the same instance that started the share.
        super.rightClick();
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this).builder();
        }
        shareDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ and Qzone share answers
        if (shareDialog != null) {
            // Results that arrive before any share dialog exists skip the dialog and go only to
            // super.
            shareDialog.handleResultData(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Weibo share answers
        if (shareDialog != null) {
            shareDialog.handleWeiboResponse(intent);
        }
    }

    /**
     * Sends a watch-time log only when bindView found a token and the time is non-zero. It
     * converts mPlayTime from milliseconds to whole seconds in place by integer division (65432
     * becomes 65) and sends it with cid, the course_id last set by playVideo, and the token. The
     * values stay in the shared mParams, so later reloads and collect requests carry them too. It
     * is called from the info listener, a free-course row switch and onDestroy.
     */
    private void setCourseLog() {
        KLog.i(mPlayTime);
        //添加观看记录
        if (!TextUtils.isEmpty(mToken) && mPlayTime != 0) {
            mPlayTime = mPlayTime / 1000;
            mParams.put("length", mPlayTime);//观看时长，单位为秒
            mParams.put("cid", mId);//课程列表里的id
            mParams.put("course_id", mCourseId);//课程id
            mParams.put("token", mToken);
            mPresenter.getWriteCourseLog(mParams);
        }
    }


    /**
     * 课程 保障
     */
    public void setAafeguard(String statement) {
        // Appends a second block to llLoyoutAbout, built from the same about layout, with the name
        // hidden, the title shown and the statement as its content; a null statement shows as
        // empty. setOffline calls it after setAbout, so it appears below the course block.
        View mView = ContextUtils.inflate(this, R.layout.layout_video_about);
        TextView mName = ButterKnife.findById(mView, R.id.tv_about_name);
        TextView mContent = ButterKnife.findById(mView, R.id.tv_about_content);
        TextView tvTitle = ButterKnife.findById(mView, R.id.tv_about_title);
        CheckBox mMore = ButterKnife.findById(mView, R.id.tv_about_content_more);
        mName.setVisibility(View.GONE);
        mContent.setText(statement == null ? "" : statement);
        mMore.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        // The toggle depends on the laid-out line count, which exists only after layout, hence the
        // global layout listener. It reruns on every layout pass and shows the toggle from 5 lines
        // up.
        mContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mContent.getLineCount() < 5) {
                    mMore.setVisibility(View.GONE);
                } else {
                    mMore.setVisibility(View.VISIBLE);
                }
            }
        });
        mMore.setOnCheckedChangeListener(new ContentChangeListener(mContent));
        llLoyoutAbout.addView(mView);

    }

    /**
     * 关于 课程，老师
     */
    public void setAbout(VideoBean mBean, String name) {
        // Adds one about block to llLoyoutAbout; callers clear the container first so that a
        // reload does not stack blocks. name becomes the heading and also picks the content, by
        // equality with RELATED_TEACHER.
        View mView = ContextUtils.inflate(this, R.layout.layout_video_about);
        TextView mName = ButterKnife.findById(mView, R.id.tv_about_name);
        TextView mContent = ButterKnife.findById(mView, R.id.tv_about_content);
        CheckBox mMore = ButterKnife.findById(mView, R.id.tv_about_content_more);
        ImageView imgTeacherHeader = ButterKnife.findById(mView, R.id.img_teacher_header);
        mName.setText(name);
        if (name.equals(RELATED_TEACHER)) { //关于老师
            mContent.setText(mBean.getTeacher_desc() == null ? "" : mBean.getTeacher_desc());
            GlideUtils.loadImageCircle(mBean.getTeacher_pic(), imgTeacherHeader);
            imgTeacherHeader.setVisibility(View.VISIBLE);
        } else { //关于课程
            mContent.setText(mBean.getCourse_desc() == null ? "" : mBean.getCourse_desc());
            // INVISIBLE keeps the avatar's space, but Android delivers no taps to an invisible
            // view, so the click listener below acts only in the teacher block.
            imgTeacherHeader.setVisibility(View.INVISIBLE);
        }
        imgTeacherHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    // The teacher page opens with the bean's user id, and only when isLogin()
                    // returns false.
                    startIntent(TeacherHomeActivity.class,"id",mBean.getUser_id());
                }

            }
        });
        mContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mContent.getLineCount() < 5) {
                    mMore.setVisibility(View.GONE);
                } else {
                    mMore.setVisibility(View.VISIBLE);
                }
            }
        });
        mMore.setOnCheckedChangeListener(new ContentChangeListener(mContent));
        llLoyoutAbout.addView(mView);
    }

    /**
     * 免费课程 集合
     */
    @Override
    public void setFreeCourse(List<VideoBean.ItemBean> mBean, String mBuy, String type) {
        // Rebuilds the course list on each call; a null list leaves the rows from an earlier call.
        // A row plays when type or mBuy is "1", so type "2" with mBuy "0" shows the not-bought
        // toast instead. Both must be non-null, because equals is called on them.
        if (mBean != null) {
            llLayoutFreeCourse.removeAllViews();
            int mSize = mBean.size();
            for (int i = 0; i < mSize; i++) {
                View mView = ContextUtils.inflate(this, R.layout.layout_video_free_course);
                TextView mName = ButterKnife.findById(mView, R.id.tv_free_video_name);//课程名称
                TextView mTime = ButterKnife.findById(mView, R.id.tv_free_video_time);//播放时长
                ImageView view = ButterKnife.findById(mView, R.id.tv_free_video_play);//播放
                final VideoBean.ItemBean mItem = mBean.get(i);
                mName.setText(mItem.getName() == null ? "" : mItem.getName());
                mTime.setText(mItem.getDuration() == null ? "时长：" : "时长：" + mItem.getDuration());
                mView.findViewById(R.id.rl_time).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCid = mItem.getCid();//课程列表里的id
                        if (!type.equals("1") && !mBuy.equals("1")) {  //不能看
                            ToastUtils.showToast("您还未购买课程，购买课程后才能观看哟");
                        } else {  //观看
                            // The position is read and setCourseLog runs before playVideo, because
                            // playVideo replaces mCourseId. This order logs the outgoing video's
                            // time against the outgoing course id.
                            mPlayTime = mPlayer.getCurrentTime();
                            setCourseLog();
                            playVideo(mPic, mItem.getVideo_link(), mItem.getCourse_id());
                            mPlayer.startPlay();
                            mOBScrollview.smoothScrollTo(0, 0);
                            tvPlayNum.setText("已播放 " + mItem.getPlay_num() + " 次");
                            tvCourseName.setText(mItem.getName() == null ? "" : mItem.getName());
                        }
                    }
                });
                llLayoutFreeCourse.addView(mView);
            }
        }

    }

    /**
     * 更多课程 线上 线下
     */
    @Override
    public void setMoreCourse(VideoBean.MoreBean mBean, String teacher_id) {
        // Shows at most two online and two offline courses, one card for each group. mBean must be
        // non-null. The listener on tvMoreCourse is replaced on every call and opens the list for
        // teacher_id.
        llLayoutMoreCourse.removeAllViews();
        tvMoreCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIntent(MoreCollectActivity.class, "id", teacher_id);
            }
        });

        if (!(mBean.getOnline() == null || mBean.getOnline().size() == 0)) {
            int mOnline = mBean.getOnline().size();
            // The count is capped at 2 because each card has two slots; with 5 online courses only
            // items 1 and 0 are shown.
            if (mOnline > 2) {
                mOnline = 2;
            }
            View mView = ContextUtils.inflate(this, R.layout.layout_video_more_course);
            TextView view = ButterKnife.findById(mView, R.id.tv_course_state_title);//标题
            TextView mName = ButterKnife.findById(mView, R.id.tv_course_name);
            ImageView imgPic = ButterKnife.findById(mView, R.id.img_course_pic);
            TextView tvNum = ButterKnife.findById(mView, R.id.tv_course_num);
            FrameLayout ffPicTwo = ButterKnife.findById(mView, R.id.fl_pic_two);
            ImageView imgPicTwo = ButterKnife.findById(mView, R.id.img_course_pic_two);
            TextView tvNnumTwo = ButterKnife.findById(mView, R.id.tv_course_name_two);
            TextView tvNumTow = ButterKnife.findById(mView, R.id.tv_course_num_tow);

            // Case 2 has no break and falls into case 1. With two items, it fills and shows the
            // second slot from item 1, then fills the first slot from item 0. With one item, only
            // the first slot is set and the second keeps its layout default.
            switch (mOnline) {
                case 2:
                    VideoBean.MoreBean.OnlineBean mOnBean = mBean.getOnline().get(1);
                    tvNnumTwo.setText(mOnBean.getName() == null ? "" : mOnBean.getName());
                    tvNumTow.setText(mOnBean.getComment_num() == null ? "0" : mOnBean.getComment_num());
                    GlideUtils.loadImage(mOnBean.getPic(), imgPicTwo);
                    ffPicTwo.setVisibility(View.VISIBLE);
                    tvNumTow.setVisibility(View.VISIBLE);
                    tvNnumTwo.setVisibility(View.VISIBLE);
                    imgPicTwo.setOnClickListener(new onMoreCourse(mOnBean.getCid()));

                case 1:
                    VideoBean.MoreBean.OnlineBean mOnTwoBean = mBean.getOnline().get(0);
                    mName.setText(mOnTwoBean.getName() == null ? "" : mOnTwoBean.getName());
                    tvNum.setText(mOnTwoBean.getComment_num() == null ? "0" : mOnTwoBean.getComment_num());
                    GlideUtils.loadImage(mOnTwoBean.getPic(), imgPic);
                    imgPic.setOnClickListener(new onMoreCourse(mOnTwoBean.getCid()));
                    break;
            }
            // The online card keeps the title from its layout; only the offline card below sets
            // its own title.
            llLayoutMoreCourse.addView(mView);
        }

        if (!(mBean.getOffline() == null || mBean.getOffline().size() == 0)) {
            int mOffline = mBean.getOffline().size();
            if (mOffline > 2) {
                mOffline = 2;
            }
            View mTwoView = ContextUtils.inflate(this, R.layout.layout_video_more_course);
            TextView mTitle = ButterKnife.findById(mTwoView, R.id.tv_course_state_title);//标题
            TextView mOffName = ButterKnife.findById(mTwoView, R.id.tv_course_name);
            ImageView imgOffPic = ButterKnife.findById(mTwoView, R.id.img_course_pic);
            TextView tvOffNum = ButterKnife.findById(mTwoView, R.id.tv_course_num);
            FrameLayout ffOffPicTwo = ButterKnife.findById(mTwoView, R.id.fl_pic_two);
            ImageView imgOffPicTwo = ButterKnife.findById(mTwoView, R.id.img_course_pic_two);
            TextView tvOffNameTwo = ButterKnife.findById(mTwoView, R.id.tv_course_name_two);
            TextView tvOffNumTow = ButterKnife.findById(mTwoView, R.id.tv_course_num_tow);
            switch (mOffline) {
                case 2:
                    VideoBean.MoreBean.OfflineBean mOffBean = mBean.getOffline().get(1);
                    tvOffNameTwo.setText(mOffBean.getName() == null ? "" : mOffBean.getName());
                    tvOffNumTow.setText(mOffBean.getComment_num() == null ? "0" : mOffBean.getComment_num());
                    GlideUtils.loadImage(mOffBean.getPic(), imgOffPicTwo);
                    ffOffPicTwo.setVisibility(View.VISIBLE);
                    tvOffNameTwo.setVisibility(View.VISIBLE);
                    tvOffNumTow.setVisibility(View.VISIBLE);
                    imgOffPicTwo.setOnClickListener(new onMoreCourse(mOffBean.getCid()));
                case 1:
                    VideoBean.MoreBean.OfflineBean mOffTwoBean = mBean.getOffline().get(0);
                    mOffName.setText(mOffTwoBean.getName() == null ? "" : mOffTwoBean.getName());
                    tvOffNum.setText(mOffTwoBean.getComment_num() == null ? "0" : mOffTwoBean.getComment_num());
                    GlideUtils.loadImage(mOffTwoBean.getPic(), imgOffPic);
                    imgOffPic.setOnClickListener(new onMoreCourse(mOffTwoBean.getCid()));
                    break;
            }
            mTitle.setText("线下课程");
            llLayoutMoreCourse.addView(mTwoView);
        }

    }

    /**
     * 评论
     */
    @Override
    public void setComment(VideoBean sBean) {
        // The teacher picture, user picture, teacher name and user id are cached first, even when
        // the comment list is null, because the chat branch of onClick reads them later.
        mTeacherPic = sBean.getTeacher_pic();
        mUserPic = sBean.getUser_pic();
        mTeacherName = sBean.getTeacher_name();
        List<VideoBean.CommentBean> mBean = sBean.getComment();
        mUserId = sBean.getUser_id();
        if (mBean != null) {
            llLayoutComment.removeAllViews();
            int mSize = mBean.size();
            // At most 5 comments are drawn; 8 comments give 5 rows.
            if (mSize > 5) {   //最多显示5条
                mSize = 5;
            }
            for (int i = 0; i < mSize; i++) {
                View mView = ContextUtils.inflate(this, R.layout.layout_video_comment);
                TextView mName = ButterKnife.findById(mView, R.id.tv_name);
                ImageView imgPic = ButterKnife.findById(mView, R.id.img_video_comment_pic);
                TextView tvTime = ButterKnife.findById(mView, R.id.tv_time);
                TextView tvContent = ButterKnife.findById(mView, R.id.tv_content);
                VideoBean.CommentBean mCommentBean = mBean.get(i);
                mName.setText(mCommentBean.getNickname() == null ? "" : mCommentBean.getNickname());//评论人昵称
                tvTime.setText(mCommentBean.getAdd_time() == null ? "" : mCommentBean.getAdd_time());//评论时间
                tvContent.setText(mCommentBean.getContent() == null ? "" : mCommentBean.getContent());//评论人内容
                GlideUtils.loadImageCircle(mCommentBean.getPic(), imgPic);//评论人头像
                llLayoutComment.addView(mView);
            }
        }

    }

    /**
     * 推荐课程
     */
    @Override
    public void setRecommendCourse(List<VideoBean.RecommendBean> mBean) {
        // Inflates one home-list row per recommended course. A badge is hidden when its flag
        // equals "-1" and otherwise keeps its layout visibility, so the flags must be non-null.
        // Tapping the image opens this screen again for that course.
        if (mBean != null) {
            llLayoutRecommendCourse.removeAllViews();
            int mSize = mBean.size();
            for (int i = 0; i < mSize; i++) {
                View mView = ContextUtils.inflate(this, R.layout.adapter_home);
                TextView tvIntro = ButterKnife.findById(mView, R.id.tv_intro);//简介
                ImageView imgHot = ButterKnife.findById(mView, R.id.img_hot);
                ImageView imgWith = ButterKnife.findById(mView, R.id.img_with);
                ImageView imgPush = ButterKnife.findById(mView, R.id.img_push);
                ImageView imgVideo = ButterKnife.findById(mView, R.id.img_video);
                TextView tvCommentNum = ButterKnife.findById(mView, R.id.tv_comment_num); //评论个数
                VideoBean.RecommendBean mRecommendBean = mBean.get(i);
                GlideUtils.loadImage(mRecommendBean.getPic(), imgVideo);
                tvIntro.setText(mRecommendBean.getName() == null ? "" : mRecommendBean.getName());
                tvCommentNum.setText(mRecommendBean.getComment_num() == null ? "0" : mRecommendBean.getComment_num());
                if (mRecommendBean.getIs_hot().equals("-1")) {
                    imgHot.setVisibility(View.GONE);
                }
                if (mRecommendBean.getIs_recommend().equals("-1")) {
                    imgPush.setVisibility(View.GONE);
                }
                if (mRecommendBean.getIs_auth().equals("-1")) {
                    imgWith.setVisibility(View.GONE);
                }
                imgVideo.setOnClickListener(new onMoreCourse(mRecommendBean.getCid()));
                llLayoutRecommendCourse.addView(mView);
            }

        }
    }

    /**
     * 线上课程
     */
    @Override
    public void setOnline(VideoBean mBean) {
        // Marks the course as paid online (mSort 2) for sharing, fills the header, and rebuilds
        // the about section with the course block before showing the price. The original price
        // appears only when it is non-empty.
        mSort = 2;
        tvMoreCourse.setVisibility(View.GONE);
        setData(mBean);
        llLoyoutAbout.removeAllViews();
        setAbout(mBean, "关于课程");
        tvBuyMoney.setText(mBean.getPrice());
        //原价
        String mBefore_price = mBean.getBefore_price();
        if (TextUtils.isEmpty(mBefore_price)) {
            tvOriginalMoney.setVisibility(View.GONE);
        } else {
            tvOriginalMoney.setVisibility(View.VISIBLE);
            tvOriginalMoney.setText(mBean.getBefore_price());
        }

    }

    /**
     * 免费课程
     */
    @Override
    public void setOpenData(VideoBean mBean) {
        // Marks the course as free (mSort 1), hides the recommend title and the buy bar, loads the
        // first course into the player and uses the teacher block as the about section.
        // getFirst_course() must be non-null here.
        mSort = 1;
        tvRecommendCourse.setVisibility(View.GONE);
        llLayoutBuy.setVisibility(View.GONE);
        playVideo(mBean.getPic(), mBean.getFirst_course().getVideo_link(), mBean.getFirst_course().getCourse_id());
        llLoyoutAbout.removeAllViews();
        setAbout(mBean, RELATED_TEACHER);
        setData(mBean);
    }


    /**
     * 播放视屏
     */
    private void playVideo(final String pic, final String VideoUrl, final String mCourseId) {
        // Sets the cover as the player thumbnail and the video URL as its source without starting
        // playback; a tap on the thumbnail starts it. The course id is stored last, for
        // setCourseLog; the parameter shadows the field, hence this.
        mPlayer.showThumbnail(new OnShowThumbnailListener() {
            @Override
            public void onShowThumbnail(ImageView ivThumbnail) {
                GlideUtils.loadImage(pic, ivThumbnail);
                ivThumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPlayer.startPlay();
                    }
                });
            }
        }).setPlaySource(VideoUrl);
        this.mCourseId = mCourseId;
    }

    /**
     * 线下
     */
    @Override
    public void setOffline(VideoBean mBean) {
        // Marks the course as offline (mSort 3). It swaps the video area for a photo, shows the
        // sign-up count and the chat link, and hides collect, the course list and more courses.
        // tvPlayNum shows the distance instead of a play count, so getDistance() must parse as a
        // float or parseFloat throws. The about section gets the course block followed by the
        // statement block.
        mSort = 3;
        tvRecommendCourse.setVisibility(View.GONE);
        tvMoreCourse.setVisibility(View.GONE);
        llLayoutMoreCourse.setVisibility(View.GONE);
        mVideoBox.setVisibility(View.GONE);
        imgPhoto.setVisibility(View.VISIBLE);
        tvSignUp.setVisibility(View.VISIBLE);
        rlBottomCollect.setVisibility(View.GONE);
        tvBottomLink.setVisibility(View.VISIBLE);
        rlFreeCourse.setVisibility(View.GONE);
        GlideUtils.loadImage(mBean.getPic(), imgPhoto);
        tvBuyMoney.setText(mBean.getPrice());
        //原价
        String mBefore_price = mBean.getBefore_price();
        if (TextUtils.isEmpty(mBefore_price)) {
            tvOriginalMoney.setVisibility(View.GONE);
        } else {
            tvOriginalMoney.setVisibility(View.VISIBLE);
            tvOriginalMoney.setText(mBean.getBefore_price());
        }
        mPrice = mBean.getPrice();
        tvCourseName.setText(mBean.getName() == null ? "" : mBean.getName());
        tvPlayNum.setText(StringUtils.stringFormatter(Float.parseFloat(mBean.getDistance())));
        tvSignUp.setText(mBean.getEnroll_num() == null ? "0 人已报名" : mBean.getEnroll_num() + " 人已报名");
        tvCommentNum.setText(mBean.getComment_num() == null ? "精彩评价  0" : "精彩评价  " + mBean.getComment_num());
        tvCommentMore.setText(mBean.getComment_num() == null ? "查看全部评论 0" : "查看全部评论 " + mBean.getComment_num());
        llLoyoutAbout.removeAllViews();
        setAbout(mBean, "关于课程");
        setAafeguard(mBean.getStatement());

    }

    /**
     * 课程头部资料
     */
    public void setData(VideoBean mBean) {
        // Fills the header only when a first course exists. The mPic and mPrice set here are read
        // later by free-course row clicks and by the buy button.
        if (!(mBean.getFirst_course() == null || mBean.getFirst_course().equals(""))) {
            tvCourseName.setText(mBean.getFirst_course().getName() == null ? "" : mBean.getFirst_course().getName());
            tvPlayNum.setText("已播放 " + mBean.getFirst_course().getPlay_num() + " 次");
            //评论
            tvCommentNum.setText(mBean.getComment_num() == null ? "精彩评价  0" : "精彩评价  " + mBean.getComment_num());
            tvCommentMore.setText(mBean.getComment_num() == null ? "查看全部评论 0" : "查看全部评论 " + mBean.getComment_num());
            mPic = mBean.getPic();
            mPrice = mBean.getPrice();  //课程价格
        }
    }

    /**
     * setOffBuy and setOffNoBuy only toggle the buy bar, leaving the rest of the layout as
     * setOffline set it.
     */
    @Override
    public void setOffBuy() {
        llLayoutBuy.setVisibility(View.GONE);//隐藏立即购买的bottom
    }

    @Override
    public void setOffNoBuy() {
        llLayoutBuy.setVisibility(View.VISIBLE);//显示立即购买的bottom
    }

    /**
     * 已经购买在线
     */
    @Override
    public void setOnBuy(VideoBean mBean) {
        // Bought online course: shows the video, loads the first course and shows the course list.
        // getFirst_course() must be non-null.
        mVideoBox.setVisibility(View.VISIBLE); //显示视频
        imgPhoto.setVisibility(View.GONE);
        playVideo(mBean.getPic(), mBean.getFirst_course().getVideo_link(), mBean.getFirst_course().getCourse_id());
        tvCollectTitle.setText("已购买课程");
        rlFreeCourse.setVisibility(View.VISIBLE); //显示课程列表
        llLayoutBuy.setVisibility(View.GONE); //隐藏立即购买的bottom
    }

    /**
     * 没有购买在线
     */
    @Override
    public void setOnNoBuy(VideoBean mBean) {
        // Not-bought online course: the cover image replaces the video, and a tap on it only shows
        // the not-bought toast; the buy bar is shown and the course list hidden.
        mVideoBox.setVisibility(View.GONE);
        imgPhoto.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(mBean.getPic(), imgPhoto);
       imgPhoto.setOnClickListener(new View.OnClickListener() {  //没有购买进入视屏
           @Override
           public void onClick(View v) {
               ToastUtils.showToast("您还未购买课程，购买课程后才能观看哟");
           }
       });
        llLayoutBuy.setVisibility(View.VISIBLE);
        rlFreeCourse.setVisibility(View.GONE);
    }

    /**
     * 设置收藏状态
     */
    @Override
    public void setCollect() {
        // Marks both collect views as selected, so the next tap on either one makes onClick send
        // uncollect.
        rlFreeCourseCollect.setSelected(true);
        tvBottomCollect.setSelected(true);
    }

    @Override
    public void setNoCollect() {
        rlFreeCourseCollect.setSelected(false);
        tvBottomCollect.setSelected(false);
    }

    /**
     * 课程时长
     */
    @Override
    public void setCourseTime() {
        KLog.i("Record the time success");
    }

    /**
     * showSuccess, showNoNet and showEmpty keep the loading overlay and the scroll view mutually
     * exclusive. showEmpty puts the loading view into its error state, so the error text and the
     * retry button appear rather than the empty state configured in bindView.
     */
    @Override
    public void showSuccess() {
        rlLoading.setVisibility(View.GONE);
        mOBScrollview.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoNet() {
        mOBScrollview.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_NO_NET);
    }

    @Override
    public boolean checkNet() {
        return NetWorkUtil.isNetWorkConnected(this);
    }

    @Override
    public void showEmpty() {
        mOBScrollview.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        fl_loading.setState(LoadingState.STATE_ERROR);
    }

    /**
     * All five share methods pick the link in the same way: mSort 1 gives the public-course link,
     * 2 the fee-course link, and any other value the offline link, which also carries lng and lat.
     * Each needs shareDialog, which rightClick creates.
     */
    @Override
    public void shareQQ() {
        switch (mSort) {
            case 1:
                shareDialog.share2qqLoad(String.format("http://www.share-host.example/index.php?mod=share&act=publicCourse&id=%1$s", mId));
                break;
            case 2:
                shareDialog.share2qqLoad(String.format("http://www.share-host.example/index.php?mod=share&act=feeCourse&id=%1$s", mId));
                break;
            default:
                shareDialog.share2qqLoad(String.format("http://www.share-host.example/index.php?mod=share&act=offlineCourse&id=%1$s&lng=%2$s&lat=%3$s", mId, lng, lat));
                break;
        }
    }

    @Override
    public void shareZone() {
        switch (mSort) {
            case 1:
                shareDialog.share2ZoneLoad(String.format("http://www.share-host.example/index.php?mod=share&act=publicCourse&id=%1$s", mId));
                break;
            case 2:
                shareDialog.share2ZoneLoad(String.format("http://www.share-host.example/index.php?mod=share&act=feeCourse&id=%1$s", mId));
                break;
            default:
                shareDialog.share2ZoneLoad(String.format("http://www.share-host.example/index.php?mod=share&act=offlineCourse&id=%1$s&lng=%2$s&lat=%3$s", mId, lng, lat));
                break;
        }
    }

    @Override
    public void shareWxFriend() {
        switch (mSort) {
            case 1:
                shareDialog.shareWxFriendLoad(String.format("http://www.share-host.example/index.php?mod=share&act=publicCourse&id=%1$s", mId));
                break;
            case 2:
                shareDialog.shareWxFriendLoad(String.format("http://www.share-host.example/index.php?mod=share&act=feeCourse&id=%1$s", mId));
                break;
            default:
                shareDialog.shareWxFriendLoad(String.format("http://www.share-host.example/index.php?mod=share&act=offlineCourse&id=%1$s&lng=%2$s&lat=%3$s", mId, lng, lat));
                break;
        }
    }

    @Override
    public void shareWxCricle() {
        switch (mSort) {
            case 1:
                shareDialog.shareWxCircleLoad(String.format("http://www.share-host.example/index.php?mod=share&act=publicCourse&id=%1$s", mId));
                break;
            case 2:
                shareDialog.shareWxCircleLoad(String.format("http://www.share-host.example/index.php?mod=share&act=feeCourse&id=%1$s", mId));
                break;
            default:
                shareDialog.shareWxCircleLoad(String.format("http://www.share-host.example/index.php?mod=share&act=offlineCourse&id=%1$s&lng=%2$s&lat=%3$s", mId, lng, lat));
                break;
        }
    }

    @Override
    public void shareSina() {
        switch (mSort) {
            case 1:
                shareDialog.shareSinaLoad(String.format("http://www.share-host.example/index.php?mod=share&act=publicCourse&id=%1$s", mId));
                break;
            case 2:
                shareDialog.shareSinaLoad(String.format("http://www.share-host.example/index.php?mod=share&act=feeCourse&id=%1$s", mId));
                break;
            default:
                shareDialog.shareSinaLoad(String.format("http://www.share-host.example/index.php?mod=share&act=offlineCourse&id=%1$s&lng=%2$s&lat=%3$s", mId, lng, lat));
                break;
        }
    }

    /**
     * 手机屏幕改变的监控
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Android calls this only when the activity handles the change itself instead of being
        // recreated. Landscape hides the title bar and the back and share buttons; the player then
        // receives the new configuration.
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rlTitle.setVisibility(View.GONE);
            imgBack.setVisibility(View.GONE);
            imgShare.setVisibility(View.GONE);
        } else {
            rlTitle.setVisibility(View.VISIBLE);
            imgBack.setVisibility(View.VISIBLE);
            imgShare.setVisibility(View.VISIBLE);
        }
        //如果旋转了就全屏
        if (mPlayer != null) {
            mPlayer.onConfigurationChanged(newConfig);
        }

    }

    /**
     * The position is taken before the player pauses and kept in milliseconds, so the log sent
     * from onDestroy uses it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer != null) {
            mPlayTime = mPlayer.getCurrentTime();
            mPlayer.onPause();
        }
        // Audio focus is muted while paused and unmuted in onResume; the wake lock likewise.
        MediaUtils.muteAudioFocus(this, true);
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPlayer != null) {
            mPlayer.onResume();
        }
        MediaUtils.muteAudioFocus(this, false);
        // 锁按引用计数，只在未持有时获取
        if (mWakeLock != null && !mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }

    }

    /**
     * The player gets the back press first. Only when it does not consume it (returns false) does
     * the activity finish and release the wake lock.
     */
    @Override
    public void onBackPressed() {
        if (mPlayer == null || !mPlayer.onBackPressed()) {
            super.onBackPressed();
            if (mWakeLock != null) {
                mWakeLock.release();
            }
        }
    }

    /**
     * Posts a HomeEvent for other subscribers and stops pay events from reloading this screen. It
     * then sends the last watch time, using mPlayTime as onPause left it, and releases the player
     * and the wake lock.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().post(new RxBusData.HomeEvent(""));
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
        if (mPlayer != null) {
            setCourseLog();
            mPlayer.onDestroy();
        }
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    /**
     * 更多课程 线上，线下课程 点击
     */
    private class onMoreCourse implements View.OnClickListener {
        private String mId;

        /**
         * Opens another instance of this screen for the given course id; the listener's own mId
         * shadows the activity's mId.
         */
        public onMoreCourse(String cid) {
            this.mId = cid;
        }

        @Override
        public void onClick(View v) {
            startIntent(VideoDetailsActivity.class, "id", mId);
        }
    }

    /**
     * 展开，收起
     */
    private class ContentChangeListener implements CompoundButton.OnCheckedChangeListener {

        private TextView tv_content;

        public ContentChangeListener(TextView tv_content) {
            this.tv_content = tv_content;
        }

        /**
         * Checked expands the text to unlimited lines and labels the toggle collapse; unchecked
         * limits it to 6 lines and labels it expand to see more.
         */
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                compoundButton.setText("收起");
                tv_content.setMaxLines(Integer.MAX_VALUE);
            } else {
                compoundButton.setText("展开查看更多");
                tv_content.setMaxLines(6);
            }
        }
    }

}
