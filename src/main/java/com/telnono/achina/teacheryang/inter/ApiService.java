/*
 * Declares the Retrofit endpoints for the app's server: Retrofit builds an implementation from
 * these annotations, and each method turns into one HTTP request. Most methods POST to
 * service/index.php with the operation named by the mod query value, send their map as url-encoded
 * form fields, and return an rx.Observable of BaseBean whose type argument gives the payload's
 * shape; those results fit NetCallBack, which dispatches on the BaseBean code. Multipart methods
 * send their map entries as RequestBody parts. The few methods returning Call do nothing until the
 * caller executes or enqueues them. All paths are relative, so they resolve against the base URL
 * of the Retrofit instance that created the implementation.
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
import com.telnono.achina.teacheryang.bean.GetstartBean;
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
import com.telnono.achina.teacheryang.bean.WXTokenBean;
import com.telnono.achina.teacheryang.bean.WxLoginBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit needs each method here to carry exactly one HTTP method annotation; returning
 * rx.Observable depends on an RxJava call adapter being registered with that Retrofit instance.
 */
public interface ApiService {

    /**
     * A compile-time constant, which is why it can be concatenated inside annotation values:
     * BASE_DOMAIN + "register" becomes service/index.php?mod=register, so the operation name
     * travels as the mod query parameter while the form fields go in the body.
     */
    String BASE_DOMAIN = "service/index.php?mod=";

    /**
     * Each FieldMap entry becomes one form field whose value is written in its string form;
     * Retrofit throws if the map holds a null key or value, so callers must leave out absent
     * parameters rather than put null.
     */
    @FormUrlEncoded
    @POST(BASE_DOMAIN + "register")
    Observable<BaseBean<Object>> repoRegisterResource(@FieldMap Map<String, Object> params);

    /**
     * Its params travel in the URL query string through QueryMap rather than as form fields, and
     * the result is an untyped Call<Object>.
     */
    @POST
    Call<Object> repoUnusualResource(@QueryMap Map<String, Object> params);

    /**
     * This path has no BASE_DOMAIN prefix and is used exactly as written relative to the base URL;
     * each PartMap entry becomes a multipart part named by its key.
     */
    @Multipart
    @POST("index&c=index&a=opinion")
    Observable<BaseBean<Object>> repoFeedbackResource(@PartMap Map<String, RequestBody> params);

    /**
     * This method and the next also skip BASE_DOMAIN; their QueryMap entries are appended as query
     * parameters, and they return typed Call objects instead of Observables.
     */
    @GET("access_token?")
    Call<WXTokenBean> repoWxBeanResource(@QueryMap Map<String, Object> params);

    @GET("userinfo?")
    Call<WxLoginBean> repoWxLoginBeanResource(@QueryMap Map<String, Object> params);

    /**
     * The token is sent as its own part named token, alongside every part built from the map.
     */
    @Multipart
    @POST(BASE_DOMAIN + "edituser")
    Call<BaseBean<Object>> repoEdituserPicResource(@PartMap Map<String, RequestBody> params,
                                                   @Part("token") RequestBody body);

    /**
     * Wraps a list of GetstartBean in BaseBean but returns Call, so it cannot be handed to
     * NetCallBack, which observes Observables.
     */
    @FormUrlEncoded
    @POST(BASE_DOMAIN + "startpic")
    Call<BaseBean<List<GetstartBean>>> repoGetstartResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "login")
    Observable<BaseBean<LoginBean>> repoLoginResource(@FieldMap Map<String, Object> params);

    /**
     * Shares the LoginBean response with repoLoginResource, so one subscriber type can handle both
     * login paths.
     */
    @FormUrlEncoded
    @POST(BASE_DOMAIN + "otherlogin")
    Observable<BaseBean<LoginBean>> repoOtherloginResource(@FieldMap Map<String, Object> params);

    /**
     * The response is not wrapped in BaseBean, so NetCallBack, whose type parameter must extend
     * BaseBean, cannot subscribe to it; callers read the converted object themselves.
     */
    @FormUrlEncoded
    @POST(BASE_DOMAIN + "verifycode")
    Observable<Object> repoCodeResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "findpassword")
    Observable<BaseBean<Object>> repoFindPswResource(@FieldMap Map<String, Object> params);


    /**
     * Sends mod=index whatever the method name says; the response is one HomeBean, whose nested
     * InfoBean type repoTeachCourseResource reuses as its list element.
     */
    @FormUrlEncoded
    @POST(BASE_DOMAIN + "index")
    Observable<BaseBean<HomeBean>> repoNewOrderResource(@FieldMap Map<String, Object> params);

    /**
     * courseList_teacher, getItembyCategoryid, myCollect and moreList all return
     * List<SecoundBean>, so code that handles SecoundBean lists can take the result of any of the
     * four.
     */
    @FormUrlEncoded
    @POST(BASE_DOMAIN + "courseList_teacher")
    Observable<BaseBean<List<SecoundBean>>> repoCourseList_teacherResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "myself")
    Observable<BaseBean<MineBean>> repoMyselfResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "myItemNum")
    Observable<BaseBean<HomeNumBean>> repoHomeNumResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "getUserInfo")
    Observable<BaseBean<UserInfoBean>> repoGetUserInfoResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "getItembyCategoryid")
    Observable<BaseBean<List<SecoundBean>>> repoItembyCategoryResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "myCollect")
    Observable<BaseBean<List<SecoundBean>>> repoMyCollectResource(@FieldMap Map<String, Object> params);

    /**
     * A raw BaseBean declares no payload type, so only its status fields are typed; the same
     * userEdit operation is also reachable as a multipart request through repoUserEditResourcePic.
     */
    @FormUrlEncoded
    @POST(BASE_DOMAIN + "userEdit")
    Observable<BaseBean> repoUserEditResource(@FieldMap Map<String, Object> params);

    @Multipart
    @POST(BASE_DOMAIN + "userEdit")
    Observable<BaseBean> repoUserEditResourcePic(@PartMap Map<String, RequestBody> params);

    /**
     * The three order_ payment calls differ in payload: order_wxpay returns a WXPayInfoBean, while
     * order_alipay and order_unionpay return a bare String.
     */
    @FormUrlEncoded
    @POST(BASE_DOMAIN + "order_wxpay")
    Observable<BaseBean<WXPayInfoBean>> repoOrder_wxpayResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "order_alipay")
    Observable<BaseBean<String>> repoOrder_alipayResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "order_unionpay")
    Observable<BaseBean<String>> repoOrder_unionpayResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "recordLog")
    Observable<BaseBean<List<CapitalBean>>> repoRecordLogResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "courseComment")
    Observable<BaseBean<CommentBean>> repoCourseCommentResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "editPassword")
    Observable<BaseBean> repoEditPasswordResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "courseList")
    Observable<BaseBean<CourseBean>> repoCourseListResource(@FieldMap Map<String, Object> params);

    /**
     * Returns a list, whereas repoFindSearchCourseResource posts to searchCourse1 and returns one
     * FindSearchBean, so the two are not interchangeable.
     */
    @FormUrlEncoded
    @POST(BASE_DOMAIN + "searchCourse")
    Observable<BaseBean<List<SearchCourseBean>>> repoSearchCourseResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "firstCategoryList")
    Observable<BaseBean<List<LikeBean>>> repoFirstCategoryListResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "categoryList")
    Observable<BaseBean<List<ClassifyBean>>> repoCategoryListResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "hobby")
    Observable<BaseBean> repoHobbyResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "attention")
    Observable<BaseBean> repoTracherAttentionResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "itemDetail")
    Observable<BaseBean<VideoBean>> repoVideoResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "mobileBind")
    Observable<BaseBean> repoBindingResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "comment")
    Observable<BaseBean<List<MineCMBean>>> repoMineCommentResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "teachCourse")
    Observable<BaseBean<List<HomeBean.InfoBean>>> repoTeachCourseResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "myAttention")
    Observable<BaseBean<List<CollectBean>>> repoAttentionResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "defriend")
    Observable<BaseBean> repoDefriendResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "msg")
    Observable<BaseBean<List<MsgBean>>> repoMsgResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "activeList")
    Observable<BaseBean<List<MotionBean>>> repoActiveListResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "activeDetail")
    Observable<BaseBean<EVDBean>> repoActiveDetailResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "activeComment")
    Observable<BaseBean<List<EventCmBean>>> repoActiveCommentResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "huanxinInfo")
    Observable<BaseBean<IMBean>> repoHuanxinInfoResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "collectItem")
    Observable<BaseBean> repoCollectItemResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "cancelCollect")
    Observable<BaseBean> repoCancelCollectResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "articleList")
    Observable<BaseBean<List<MotionBean>>> repoArticleListResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "articleDetail")
    Observable<BaseBean<EssayBean>> repoArticleDetailResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "dynamic_personal")
    Observable<BaseBean<AttemHomeBean>> repoDynamic_personalResource(@FieldMap Map<String, Object> params);

    /**
     * dynamicComment_comment_list and dynamic_detail both map to AttenDsBean.
     */
    @FormUrlEncoded
    @POST(BASE_DOMAIN + "dynamicComment_comment_list")
    Observable<BaseBean<AttenDsBean>> repoDynamicComment_comment_listResource(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "dynamic_detail")
    Observable<BaseBean<AttenDsBean>> repoDynamic_detailResource(@FieldMap Map<String, Object> params);

    /**
     * Sends mod=dynamicCommentUp; the method named repoDynamicCommentUpResource is the one that
     * sends mod=dynamicUp.
     */
    @FormUrlEncoded
    @POST(BASE_DOMAIN + "dynamicCommentUp")
    Observable<BaseBean> repoDynamicUpResource(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "dynamicComment_comment")
    Observable<BaseBean> repoDynamicComment_commentResource(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "deleteComment")
    Observable<BaseBean> repoDeleteCommentResource(@FieldMap Map<String, Object> param);

    /**
     * Sends mod=dynamicUp, the opposite of what its name pairs with; see repoDynamicUpResource.
     */
    @FormUrlEncoded
    @POST(BASE_DOMAIN + "dynamicUp")
    Observable<BaseBean> repoDynamicCommentUpResource(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "dynamicReport")
    Observable<BaseBean> repoDynamicReportResource(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "pushStatus")
    Observable<BaseBean<SystemBean>> repoPushStatusResource(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "moreList")
    Observable<BaseBean<List<SecoundBean>>> repoMoreListResource(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "searchCourse1")
    Observable<BaseBean<FindSearchBean>> repoFindSearchCourseResource(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "discoveryIndex")
    Observable<BaseBean<FindBean>> repoFindResource(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "writeCourseComment")
    Observable<BaseBean> repoWriteCourseCommentResource(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "writeCourseLog")
    Observable<BaseBean> repoWriteCourseLogResource(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "writeActiveComment")
    Observable<BaseBean> repoWriteActiveCommentResource(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "writeDynamicComment")
    Observable<BaseBean> repoWriteDynamicCommentResource(@FieldMap Map<String, Object> param);

    /**
     * Multipart, so each RequestBody in the map becomes a part named by its key.
     */
    @Multipart
    @POST(BASE_DOMAIN + "publishDynamic")
    Observable<BaseBean> repoPublishDynamicResource(@PartMap Map<String, RequestBody> map);

    /**
     * The only form endpoint typed Map<String, String>, so callers must convert numbers to strings
     * before putting them in the map.
     */
    @FormUrlEncoded
    @POST(BASE_DOMAIN + "bankAdd")
    Observable<BaseBean> repoBankAddResource(@FieldMap Map<String, String> map);

    /**
     * Multipart like publishDynamic; each map entry becomes a part named by its key.
     */
    @Multipart
    @POST(BASE_DOMAIN + "applyTeacher")
    Observable<BaseBean> repoApplyTeacherResource(@PartMap Map<String, RequestBody> map);
    /**
     * A raw BaseBean result, so a NetCallBack subscriber still dispatches on its code even though
     * no payload type is declared.
     */
    @FormUrlEncoded
    @POST(BASE_DOMAIN + "activeUp")
    Observable<BaseBean> repoActiveUpResource(@FieldMap Map<String, Object> param);
}
