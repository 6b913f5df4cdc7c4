/*
 * Gives screens typed calls to the teaching backend over HTTP. The constructor builds a Retrofit
 * client around the caller's OkHttpClient, with Jackson for JSON and an RxJava adapter so that
 * each ApiService method returns an Observable. getInstance keeps one shared Api for the app. Each
 * load method passes its parameter map to the matching ApiService method and hands the resulting
 * Observable to setSubscribe. setSubscribe starts the request at once off the main thread and
 * delivers the reply to the caller's Observer on the Android main thread, usually wrapped in a
 * BaseBean.
 */
package com.telnono.achina.teacheryang.inter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.bean.AttemHomeBean;
import com.telnono.achina.teacheryang.bean.AttenDsBean;
import com.telnono.achina.teacheryang.bean.CapitalBean;
import com.telnono.achina.teacheryang.bean.ClassifyBean;
import com.telnono.achina.teacheryang.bean.CollectBean;
import com.telnono.achina.teacheryang.bean.CommentBean;
import com.telnono.achina.teacheryang.bean.CourseBean;
import com.telnono.achina.teacheryang.bean.EVDBean;
import com.telnono.achina.teacheryang.bean.EssayBean;
import com.telnono.achina.teacheryang.bean.EventCmBean;
import com.telnono.achina.teacheryang.bean.FindBean;
import com.telnono.achina.teacheryang.bean.FindSearchBean;
import com.telnono.achina.teacheryang.bean.HomeBean;
import com.telnono.achina.teacheryang.bean.HomeNumBean;
import com.telnono.achina.teacheryang.bean.IMBean;
import com.telnono.achina.teacheryang.bean.LikeBean;
import com.telnono.achina.teacheryang.bean.LoginBean;
import com.telnono.achina.teacheryang.bean.MineBean;
import com.telnono.achina.teacheryang.bean.MineCMBean;
import com.telnono.achina.teacheryang.bean.MotionBean;
import com.telnono.achina.teacheryang.bean.MsgBean;
import com.telnono.achina.teacheryang.bean.SearchCourseBean;
import com.telnono.achina.teacheryang.bean.SecoundBean;
import com.telnono.achina.teacheryang.bean.SystemBean;
import com.telnono.achina.teacheryang.bean.UserInfoBean;
import com.telnono.achina.teacheryang.bean.VideoBean;
import com.telnono.achina.teacheryang.bean.WXPayInfoBean;

import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Api {
    /**
     * Holds the shared Api once getInstance has first run. It is public and non-final, so code
     * elsewhere can also read or replace it.
     */
    public static Api instance;
    /**
     * Retrofit-generated proxy for the ApiService interface, set once in the constructor. Every
     * load method sends its request through it, and the Observable it returns is what setSubscribe
     * subscribes to.
     */
    private ApiService service;

    /**
     * Builds the Retrofit stack directly, bypassing the shared instance, so each direct call
     * creates a separate Api with its own service proxy.
     */
    public Api(OkHttpClient okHttpClient) {
        // The base URL can be overridden through the "api.base" system property. Retrofit's
        // baseUrl rejects a URL whose path does not end in "/", so an override without the
        // trailing slash makes construction throw.
        String baseUrl = System.getProperty("api.base", "https://www.teaching-app.example/");
        // The Jackson converter maps JSON response bodies onto the bean types named in ApiService.
        // The RxJava adapter is what lets those methods return Observable instead of Call. Both
        // must be registered before build().
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // create returns a dynamic proxy, and no request is sent until one of its Observables is
        // subscribed.
        service = retrofit.create(ApiService.class);
    }

    /**
     * Lazy accessor. Only the client passed on the first call is used; on later calls the stored
     * instance is returned and the argument is ignored. Calling it with two different clients
     * still yields the first client's Api.
     */
    public static Api getInstance(OkHttpClient okHttpClient) {
        if (instance == null) {
            instance = new Api(okHttpClient);
        }
        return instance;
    }

    /**
     * The generic T ties the Observable and the Observer to the same element type, so each
     * ApiService method's return type must match the observer passed to its load method exactly.
     * The request begins as soon as subscribe runs. The Subscription that subscribe returns is not
     * kept here, so a caller cannot cancel through this method.
     */
    public static  <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        // With subscribeOn chained twice, the io scheduler, being nearer the source, is where the
        // network work runs. observeOn then moves onNext, onError and onCompleted to the main
        // thread, so observers may update views directly.
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    //首页最新视频列表
    public void loadATVideos(Map<String, Object> map, Observer<BaseBean<HomeBean>> subscriber) {
        // Returns a single HomeBean in the wrapper, unlike loadTeachCourse, which returns a list
        // of the nested HomeBean.InfoBean items.
        setSubscribe(service.repoNewOrderResource(map), subscriber);
    }

    //互动
    public void loadDynamic_personal(Map<String, Object> map, Observer<BaseBean<AttemHomeBean>> subscriber) {
        setSubscribe(service.repoDynamic_personalResource(map), subscriber);
    }
    //互动详情
    public void loadDynamic_detail(Map<String, Object> map, Observer<BaseBean<AttenDsBean>> subscriber) {
        setSubscribe(service.repoDynamic_detailResource(map), subscriber);
    }

    //消费记录
    public void loadRecordLog(Map<String, Object> map, Observer<BaseBean<List<CapitalBean>>> subscriber) {
        // Like the other list loads, the map is forwarded as-is, so paging keys, if any, are
        // whatever the caller puts in it.
        setSubscribe(service.repoRecordLogResource(map), subscriber);
    }

    //我的评论
    public void loadMineComment(Map<String, Object> map, Observer<BaseBean<List<MineCMBean>>> subscriber) {
        setSubscribe(service.repoMineCommentResource(map), subscriber);
    }

    //课程评论列表
    public void loadCourseComment(Map<String, Object> params, Observer<BaseBean<CommentBean>> subscriber) {
        setSubscribe(service.repoCourseCommentResource(params), subscriber);
    }

    //讲师课程
    public void loadTeachCourse(Map<String, Object> map, Observer<BaseBean<List<HomeBean.InfoBean>>> subscriber) {
        setSubscribe(service.repoTeachCourseResource(map), subscriber);
    }

    //活动详情
    public void loadActiveDetail(Map<String, Object> map, Observer<BaseBean<EVDBean>> subscriber) {
        setSubscribe(service.repoActiveDetailResource(map), subscriber);
    }

    //活动评论列表
    public void loadActiveComment(Map<String, Object> map, Observer<BaseBean<List<EventCmBean>>> subscriber) {
        setSubscribe(service.repoActiveCommentResource(map), subscriber);
    }

    //活动列表
    public void loadActiveList(Map<String, Object> map, Observer<BaseBean<List<MotionBean>>> subscriber) {
        setSubscribe(service.repoActiveListResource(map), subscriber);
    }

    //文章列表
    public void loadArticleList(Map<String, Object> map, Observer<BaseBean<List<MotionBean>>> subscriber) {
        setSubscribe(service.repoArticleListResource(map), subscriber);
    }


    //课程集合
    public void loadSearchCourse(Map<String, Object> map,  Observer<BaseBean<List<SearchCourseBean>>> subscriber) {
        setSubscribe(service.repoSearchCourseResource(map), subscriber);
    }

    //课程集合-Tag列表
    public void loadFindSearchCourse(Map<String, Object> map,  Observer<BaseBean<FindSearchBean>> subscriber) {
        setSubscribe(service.repoFindSearchCourseResource(map), subscriber);
    }

    //课程列表
    public void loadCourseList(Map<String, Object> map, Observer<BaseBean<CourseBean>> subscriber) {
        setSubscribe(service.repoCourseListResource(map), subscriber);
    }

    //课程收藏
    public void loadCollectItem(Map<String, Object> map, Observer<BaseBean> subscriber) {
        // Uses the raw BaseBean type, so no payload type is checked; callers can read only the
        // wrapper's own fields. The other raw BaseBean methods in this class work the same way.
        setSubscribe(service.repoCollectItemResource(map), subscriber);
    }

    //分类课程列表
    public void loadItembyCategory(Map<String, Object> map, Observer<BaseBean<List<SecoundBean>>> subscriber) {
        // loadItembyCategory, loadMyCollect, loadMoreList and loadCourseList_teacher all yield
        // List<SecoundBean>, so one adapter type can show any of these four results.
        setSubscribe(service.repoItembyCategoryResource(map), subscriber);
    }

    //我的收藏
    public void loadMyCollect(Map<String, Object> map, Observer<BaseBean<List<SecoundBean>>> subscriber) {
        setSubscribe(service.repoMyCollectResource(map), subscriber);
    }

    //课程收藏分类列表
    public void loadMoreList(Map<String, Object> map, Observer<BaseBean<List<SecoundBean>>> subscriber) {
        setSubscribe(service.repoMoreListResource(map), subscriber);
    }

    //消息列表
    public void loadMyMsg(Map<String, Object> map, Observer<BaseBean<List<MsgBean>>> subscriber) {
        setSubscribe(service.repoMsgResource(map), subscriber);
    }
    //我的关注和粉丝列表
    public void loadAttention(Map<String, Object> map, Observer<BaseBean<List<CollectBean>>> subscriber) {
        setSubscribe(service.repoAttentionResource(map), subscriber);
    }

    //讲师课程列表
    public void loadCourseList_teacher(Map<String, Object> map, Observer<BaseBean<List<SecoundBean>>> subscriber) {
        setSubscribe(service.repoCourseList_teacherResource(map), subscriber);
    }


    //动态评论回复列表
    public void loadDynamicComment_comment_list(Map<String, Object> map, Observer<BaseBean<AttenDsBean>> subscriber) {
        setSubscribe(service.repoDynamicComment_comment_listResource(map), subscriber);
    }
    //动态评论回复
    public void loadDynamicComment_commentReport(Map<String, Object> map, Observer<BaseBean> subscriber) {
        // Sends to repoDynamicComment_commentResource, while loadDynamicComment_comment_list above
        // reads the reply list as an AttenDsBean.
        setSubscribe(service.repoDynamicComment_commentResource(map), subscriber);
    }



    //首页热门课程
    public void loadHomeNum(Map<String, Object> map, Observer<BaseBean<HomeNumBean>> subscriber) {
        setSubscribe(service.repoHomeNumResource(map), subscriber);
    }

    //登录
    public void loadLonin(Map<String, Object> map, Observer<BaseBean<LoginBean>> subscriber) {
        // Normal login and loadOtherlogin both yield LoginBean, so the same success handling can
        // serve both.
        setSubscribe(service.repoLoginResource(map), subscriber);
    }

    //绑定手机和邮箱
    public void loadBinding(Map<String, Object> map, Observer<BaseBean> subscriber) {
        setSubscribe(service.repoBindingResource(map), subscriber);
    }

    //修改密码
    public void loadEditPassword(Map<String, Object> map, Observer<BaseBean> subscriber) {
        setSubscribe(service.repoEditPasswordResource(map), subscriber);
    }

    //银行卡添加
    public void loadBankAdd(Map<String, String> map, Observer<BaseBean> subscriber) {
        // Unlike most load methods, this one takes a Map<String, String>, so callers must turn
        // numbers into strings before calling.
        setSubscribe(service.repoBankAddResource(map), subscriber);
    }

    //一级分类
    public void loadFirstCategoryList(Map<String, Object> map, Observer<BaseBean<List<LikeBean>>> subscriber) {
        setSubscribe(service.repoFirstCategoryListResource(map), subscriber);
    }

    //兴趣爱好
    public void loadHobby(Map<String, Object> map, Observer<BaseBean> subscriber) {
        setSubscribe(service.repoHobbyResource(map), subscriber);
    }

    //第三方登录
    public void loadOtherlogin(Map<String, Object> map, Observer<BaseBean<LoginBean>> subscriber) {
        setSubscribe(service.repoOtherloginResource(map), subscriber);
    }

    //环信用户信息
    public void loadHuanxinInfo(Map<String, Object> map, Observer<BaseBean<IMBean>> subscriber) {
        setSubscribe(service.repoHuanxinInfoResource(map), subscriber);
    }

    //讲师关注
    public void loadTeacherAttention(Map<String, Object> map, Observer<BaseBean> subscriber) {
        setSubscribe(service.repoTracherAttentionResource(map), subscriber);
    }

    //解除好友关系
    public void loadDefriend(Map<String, Object> map, Observer<BaseBean> subscriber) {
        setSubscribe(service.repoDefriendResource(map), subscriber);
    }

    //动态或评论点赞
    public void loadCommentUp(Map<String, Object> map, Observer<BaseBean> subscriber) {
        // Sends to repoDynamicCommentUpResource. loadDynamicCommentUpReport further down uses
        // repoDynamicUpResource instead, so the two like calls reach different service methods
        // despite their similar names.
        setSubscribe(service.repoDynamicCommentUpResource(map), subscriber);
    }

    //举报
    public void loadDynamicReport(Map<String, Object> map, Observer<BaseBean> subscriber) {
        setSubscribe(service.repoDynamicReportResource(map), subscriber);
    }

    //留言动态
    public void loadWriteDynamicCommentReport(Map<String, Object> map, Observer<BaseBean> subscriber) {
        setSubscribe(service.repoWriteDynamicCommentResource(map), subscriber);
    }

    //动态点赞
    public void loadDynamicCommentUpReport(Map<String, Object> map, Observer<BaseBean> subscriber) {
        setSubscribe(service.repoDynamicUpResource(map), subscriber);
    }

    //个人资料修改
    public void loadUserEdit(Map<String, Object> map, Observer<BaseBean> subscriber) {
        setSubscribe(service.repoUserEditResource(map), subscriber);
    }

    //个人资料修改--头像修改
    public void loadUserEditPic(Map<String, RequestBody> map, Observer<BaseBean> subscriber) {
        // Takes RequestBody values instead of plain objects, so the caller must wrap text fields
        // and image data in RequestBody before calling. loadApplyTeacher and loadPublishDynamic
        // take the same kind of map.
        setSubscribe(service.repoUserEditResourcePic(map), subscriber);
    }

    //个人资料获取
    public  void  loadSetUserInfo(Map<String, Object> map, Observer<BaseBean<UserInfoBean>> subscriber){
        // Despite "Set" in its name, this calls repoGetUserInfoResource and yields a UserInfoBean.
        setSubscribe(service.repoGetUserInfoResource(map),subscriber);
    }

    //删除评论
    public void loadDeleteComment(Map<String, Object> map, Observer<BaseBean> subscriber) {
        setSubscribe(service.repoDeleteCommentResource(map), subscriber);
    }

    //取消收藏
    public void loadCancelCollect(Map<String, Object> map, Observer<BaseBean> subscriber) {
        setSubscribe(service.repoCancelCollectResource(map), subscriber);
    }

    //进度提交修改
    public void loadWriteCourseLog(Map<String, Object> params, Observer<BaseBean> subscriber) {
        // Yields a raw BaseBean, so only the wrapper's fields show whether the progress write was
        // accepted.
        setSubscribe(service.repoWriteCourseLogResource(params), subscriber);
    }

    //课程详情
    public void loadVideo(Map<String, Object> params, Observer<BaseBean<VideoBean>> subscriber) {
        setSubscribe(service.repoVideoResource(params), subscriber);
    }

    //我的界面
    public void loadMyself(Map<String, Object> params, Observer<BaseBean<MineBean>> subscriber) {
        setSubscribe(service.repoMyselfResource(params), subscriber);
    }

    //支付数据获取
    public void loadOrder_alipay(Map<String, Object> params, Observer<BaseBean<String>> subscriber) {
        // The payload here is a plain String, unlike the structured WXPayInfoBean that
        // loadOrder_wxpay returns, so each payment channel needs its own handling of the result.
        setSubscribe(service.repoOrder_alipayResource(params), subscriber);
    }

    /**
     * WeChat Pay order request. Jackson maps the reply's data onto WXPayInfoBean, so field names
     * in that bean must match the JSON keys.
     */
    public void loadOrder_wxpay(Map<String, Object> params, Observer<BaseBean<WXPayInfoBean>> subscriber) {
        setSubscribe(service.repoOrder_wxpayResource(params), subscriber);
    }

    /**
     * UnionPay order request. Like loadOrder_alipay, its payload comes back as a single String.
     */
    public void loadOrder_unionpay(Map<String, Object> params, Observer<BaseBean<String>> subscriber) {
        setSubscribe(service.repoOrder_unionpayResource(params), subscriber);
    }

    //请求讲师
    public void loadApplyTeacher(Map<String, RequestBody> params, Observer<BaseBean> subscriber) {
        // The multipart-style RequestBody map is passed to repoApplyTeacherResource without
        // change, and the reply carries no typed data.
        setSubscribe(service.repoApplyTeacherResource(params), subscriber);

    }

    //发布动态
    public void loadPublishDynamic(Map<String, RequestBody> params, Observer<BaseBean> subscriber) {
        setSubscribe(service.repoPublishDynamicResource(params), subscriber);
    }


    //活动评论
    public void loadWriteActiveComment(Map<String, Object> params, Observer<BaseBean> subscriber) {
        setSubscribe(service.repoWriteActiveCommentResource(params), subscriber);
    }

    //活动点赞
    public void loadActiveUp(Map<String, Object> params, Observer<BaseBean> subscriber) {
        setSubscribe(service.repoActiveUpResource(params), subscriber);
    }

    //课程评论
    public void loadwriteCourseComment(Map<String, Object> params, Observer<BaseBean> subscriber) {
        setSubscribe(service.repoWriteCourseCommentResource(params), subscriber);
    }

    //文章详情
    public void loadArticleDetail(Map<String, Object> map, Observer<BaseBean<EssayBean>> subscriber) {
        setSubscribe(service.repoArticleDetailResource(map), subscriber);
    }

    //分类
    public void loadCategory(Map<String, Object> params, Observer<BaseBean<List<ClassifyBean>>> subscriber) {
        setSubscribe(service.repoCategoryListResource(params), subscriber);
    }

    //发现
    public void loadFind(Map<String, Object> params, Observer<BaseBean<FindBean>> subscriber) {
        setSubscribe(service.repoFindResource(params), subscriber);
    }

    //推送
    public void loadPushStatus(Map<String, Object> map, Observer<BaseBean<SystemBean>> subscriber) {
        // Reads push settings as a SystemBean. Whether the map turns pushes on or off depends only
        // on the keys the caller supplies.
        setSubscribe(service.repoPushStatusResource(map), subscriber);
    }

    //找回密码
    public void loadFindPsw(Map<String, Object> params, Observer<BaseBean<Object>> subscriber) {
        // Typed as BaseBean<Object>, so Jackson binds the payload to generic maps, lists or
        // scalars instead of a bean. loadRegister below works the same way.
        setSubscribe(service.repoFindPswResource(params), subscriber);
    }

    //注册
    public void loadRegister(Map<String, Object> map, Observer<BaseBean<Object>> subscriber) {
        setSubscribe(service.repoRegisterResource(map), subscriber);
    }

    //验证码
    public void loadCode(Map<String, Object> map, Observer<Object> subscriber) {
        // The only call whose observer is not typed with BaseBean. Because setSubscribe needs
        // matching types, repoCodeResource must return Observable<Object>, and the caller gets the
        // whole Jackson-parsed reply as generic maps and values.
        setSubscribe(service.repoCodeResource(map), subscriber);
    }

}
