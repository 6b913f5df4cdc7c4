/*
 * Lets subclasses sign a user in through WeChat, QQ or Weibo and receive the result as one
 * authSuccess call with an id, nickname, avatar URL and sex code. WeChat replies arrive as
 * BaseResp objects on the RxBus subscription opened in onCreate. Two HTTP calls then turn the
 * authorization code into a token and the token into a profile. QQ and Weibo results come back
 * through onActivityResult, which forwards them to the Tencent SDK and the Weibo SSO handler, and
 * their listeners then load the profile. Each provider sets the static type just before
 * authSuccess, so getType names the provider of the latest success.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lzy.imagepicker.klog.KLog;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.bean.QqAuthBean;
import com.telnono.achina.teacheryang.bean.QqLoginBean;
import com.telnono.achina.teacheryang.bean.WBUserInfoBean;
import com.telnono.achina.teacheryang.bean.WXTokenBean;
import com.telnono.achina.teacheryang.bean.WxLoginBean;
import com.telnono.achina.teacheryang.dialogs.DialogUtils;
import com.telnono.achina.teacheryang.inter.ApiService;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.utils.AccessTokenKeeper;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.utils.GSONUtils;
import com.telnono.achina.teacheryang.utils.SinaWeiboApi;
import com.telnono.achina.teacheryang.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 描述        : 三方app登录（微信，qq，微博）
 */
public abstract class PartyActivity extends BaseActivity {

    /**
     * Fetched lazily from the application in WXLogin; protected so a subclass may set it first.
     */
    protected IWXAPI mWXApi;
    private SinaWeiboApi mWeiboAPI;
    private SsoHandler mSsoHandler;
    private AuthInfo mAuthInfo;
    /**
     * Starts as the stored token read in WBLogin and is replaced by the token parsed in
     * AuthListener.onComplete; updateTokenView reads it.
     */
    private Oauth2AccessToken wbAccessToken;
    /**
     * Opened in onCreate and released in onDestroy, so BaseResp events reach only live activities.
     */
    private Subscription rxSubscription;
    /**
     * The same listener is passed to Tencent.login and to Tencent.handleResultData, so the result
     * delivered in onActivityResult lands in QQUiListener.
     */
    private QQUiListener qqUiListener = new QQUiListener();//获取QQ授权回调

    /**
     * Static, so every instance shares it and it keeps the last provider code after the activity
     * is destroyed; it is null until a login succeeds.
     */
    protected static String type;

    /**
     * Sex is "1" or "2" for QQ and Weibo, and the decimal text of the WeChat sex field for WeChat.
     */
    protected abstract void authSuccess(String openId, String nickname, String avatarUrl, String sex);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes after super.onCreate; onDestroy relies on this having run, since it
        // dereferences rxSubscription.
        initRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!rxSubscription.isUnsubscribed())
            rxSubscription.unsubscribe();
    }

    private void initRxBus() {
        // Events are switched to the main thread so the toasts and dialog calls in
        // onEventMainThread run on the UI thread.
        this.rxSubscription = RxBus.getDefault()
                .toObservable(BaseResp.class)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResp>() {
                    @Override
                    public void call(BaseResp baseResp) {
                        PartyActivity.this.onEventMainThread(baseResp);
                    }
                });
    }

    /******************QQ登录方法*********************************************************************************/
    protected void QQLogin() {
        // The QQ SDK is only called when the QQ app is installed; otherwise the user just gets a
        // toast.
        boolean qqFlag = ContextUtils.isApkInstalled(this, "com.tencent.mobileqq");
        if (qqFlag) {
            Tencent mTencent = PanApplication.getInstance().getTencent();
            // Requests every permission scope; the outcome comes back through onActivityResult
            // into qqUiListener.
            mTencent.login(this, "all", qqUiListener);
        } else {
            ToastUtils.showToast("您未安装QQ应用");
        }
    }

    /**
     * 2表示微信登陆注册
     * 3表示QQ登陆注册
     * 4表示微博登陆注册
     */
    public static String getType() {
        return type;
    }


    /*****微信登录方法********************************************************************************/
    protected void WXLogin() {
        // Resolved once and reused for later attempts.
        if (mWXApi == null) {
            mWXApi = PanApplication.getInstance().getWxAPI();
        }
        if (mWXApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            // The user-info scope is what allows getWXUser to read the profile later.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            mWXApi.sendReq(req);
        } else {
            ToastUtils.showToast("请您先安装微信应用");
        }
    }

    // 微信的发送请求到授权页面之后的回调
    public void onEventMainThread(BaseResp resp) {
        // Any progress dialog is closed first, whatever the outcome.
        DialogUtils.getInstance().dismissDialog();
        // Denied and user-cancelled both show the cancel toast; codes not listed here are ignored
        // without feedback.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.showToast("取消登录");
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                ToastUtils.showToast("登录失败");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showToast("取消登录");
                break;
            case BaseResp.ErrCode.ERR_OK:
                //用户同意
                String code = ((SendAuth.Resp) resp).code;
                // The code from the authorization step is exchanged for an access token before any
                // profile is requested.
                getWXToken(code);
                break;
            default:
                break;
        }
    }

    private void getWXToken(String code) {
        String appId = "YOUR_WX_APP_ID";
        String secret = "YOUR_WX_APP_SECRET";
        Map<String, Object> map = new HashMap<>();
        map.put("appid", appId);
        map.put("secret", secret);
        map.put("grant_type", "authorization_code");
        map.put("code", code);
        // The system property wx.api.base can replace the default base; the oauth2/ suffix keeps
        // the trailing slash Retrofit demands of a base URL.
        ApiService apiService = getRetrofit(System.getProperty("wx.api.base", "https://api.weixin.qq.com/sns/") + "oauth2/");
        // enqueue runs the request off the main thread, and on Android Retrofit posts the callback
        // back to the main thread.
        apiService.repoWxBeanResource(map).enqueue(new retrofit2.Callback<WXTokenBean>() {
            @Override
            public void onResponse(Call<WXTokenBean> call, Response<WXTokenBean> response) {
                // A non-2xx status is treated as failure without reading the body.
                if (!response.isSuccessful()) {
                    ToastUtils.showToast("登录失败");
                    return;
                }
                getWXUser(response.body());
            }

            @Override
            public void onFailure(Call<WXTokenBean> call, Throwable t) {
                ToastUtils.showToast("登录失败");
            }
        });
    }

    private void getWXUser(WXTokenBean wxTokenBean) {
        Map<String, Object> map = new HashMap<>();
        // Both values come from the token response; the profile request needs the pair.
        map.put("access_token", wxTokenBean.getAccess_token());
        map.put("openid", wxTokenBean.getOpenid());
        // Uses the bare base, so this request resolves against the sns/ level rather than oauth2/.
        ApiService apiService = getRetrofit(System.getProperty("wx.api.base", "https://api.weixin.qq.com/sns/"));
        apiService.repoWxLoginBeanResource(map).enqueue(new retrofit2.Callback<WxLoginBean>() {
            @Override
            public void onResponse(Call<WxLoginBean> call, Response<WxLoginBean> response) {
                if (!response.isSuccessful()) {
                    ToastUtils.showToast("登录失败");
                    return;
                }
                // type is set before authSuccess so a subclass that calls getType inside it
                // already sees "2".
                PartyActivity.this.type = "2";
                // The numeric sex is turned into text, for example 1 becomes "1".
                authSuccess(response.body().getOpenid(), response.body().getNickname(), response.body().getHeadimgurl(), Integer.toString(response.body().getSex()));
            }

            @Override
            public void onFailure(Call<WxLoginBean> call, Throwable t) {
                ToastUtils.showToast("登录失败");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result is offered to the QQ SDK and, once WBLogin has created a handler, to the
        // Weibo SSO handler before the base class handles it.
        Tencent.handleResultData(data, qqUiListener);
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a new client and Retrofit for each call, with a 10 second connect timeout and Jackson
     * turning JSON bodies into the bean types.
     */
    private ApiService getRetrofit(String url) {
        OkHttpClient.Builder builder = new OkHttpClient
                .Builder()
                .connectTimeout(10, TimeUnit.SECONDS);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(builder.build())
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }


    /*******微博登录方法****************************************************************************/
    protected void WBLogin() {
        // AuthListener closes this dialog on an invalid token, on cancel or on an exception.
        DialogUtils.getInstance().showProgressDialog(this, null);
        // 获取 Token 值
        this.wbAccessToken = AccessTokenKeeper.readAccessToken(this);
        mAuthInfo = new AuthInfo(this,
                "YOUR_WB_APP_KEY",
                "http://sns.whalecloud.com/sina2/callback",
                "all");
        // Kept in a field so onActivityResult can pass the SSO result back to it.
        mSsoHandler = new SsoHandler(this, mAuthInfo);
        mSsoHandler.authorize(new AuthListener());
    }

    private void updateTokenView(boolean hasExisted) {
        // Turns the token's expiry time in milliseconds into local yyyy/MM/dd HH:mm:ss text for
        // the formatted message.
        String date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                .format(new Date(wbAccessToken.getExpiresTime()));
        String format = getString(R.string.weibosdk_demo_token_to_string_format_1);
        String message = String.format(format, wbAccessToken.getToken(), date);
        if (hasExisted) {
            message = getString(R.string.weibosdk_demo_token_has_existed) + "\n" + message;
        }
    }

    private class AuthListener implements WeiboAuthListener {

        @Override
        public void onComplete(Bundle values) {
            // 从 Bundle 中解析 Token
            wbAccessToken = Oauth2AccessToken.parseAccessToken(values);

            // Only a valid session leads to the profile request; otherwise the dialog closes and
            // the auth-failed toast is shown.
            if (wbAccessToken.isSessionValid()) {
                updateTokenView(false);
                mWeiboAPI = new SinaWeiboApi(PartyActivity.this,
                        "YOUR_WB_APP_KEY",
                        wbAccessToken);
                // The uid string must be decimal digits, or Long.parseLong throws
                // NumberFormatException.
                long uid = Long.parseLong(wbAccessToken.getUid());
                // Profile data arrives in SinaRequestListener.
                mWeiboAPI.show(uid, new SinaRequestListener());
            } else {
                String code = values.getString("code");
                String message = getString(R.string.weibosdk_demo_toast_auth_failed);
                if (!TextUtils.isEmpty(code)) {
                }
                DialogUtils.getInstance().dismissDialog();
                ToastUtils.showToast(message);
            }
        }

        @Override
        public void onWeiboException(WeiboException e) {
            DialogUtils.getInstance().dismissDialog();
        }

        @Override
        public void onCancel() {
            DialogUtils.getInstance().dismissDialog();
        }
    }


    private class SinaRequestListener implements RequestListener {

        @Override
        public void onComplete(String response) {
            // An empty body or an unparsable profile ends the flow silently.
            if (!TextUtils.isEmpty(response)) {
                WBUserInfoBean userInfoBean = WBUserInfoBean.parse(response);
                if (userInfoBean != null) {
                    String sex = "2";
                    // Gender "f" maps to "2"; every other value maps to "1".
                    if (userInfoBean.gender.equals("f")) {
                        sex = "2";
                    } else {
                        sex = "1";
                    }
                    PartyActivity.this.type = "4";
                    KLog.i("===wb>" + userInfoBean.toString());
                    // The Weibo id string serves as openId.
                    authSuccess(userInfoBean.idstr, userInfoBean.screen_name, userInfoBean.profile_image_url, sex);
                }
            }
        }

        @Override
        public void onWeiboException(WeiboException e) {
            // Errors are only logged; no toast is shown.
            KLog.e("===" + e.getMessage());
        }
    }


    /*********qq登录方法*********************************************************************************/

    private class QQUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            // The login reply is read as JSON text into QqAuthBean.
            String json = response.toString();
            try {
                QqAuthBean authBean = GSONUtils.parseJson(QqAuthBean.class, json);
                // Token and openid are stored on the shared Tencent instance before ret is
                // checked, and getQQToken is read from that same instance afterwards; expires_in
                // becomes a string by concatenation.
                PanApplication.getInstance().getTencent().setAccessToken(authBean.getAccess_token(), authBean.getExpires_in() + "");
                PanApplication.getInstance().getTencent().setOpenId(authBean.getOpenid());
                // ret 0 means the login succeeded; any other value gives the failure toast.
                if (authBean.getRet() == 0) {
                    QQToken qqToken = PanApplication.getInstance().getTencent().getQQToken();
                    UserInfo info = new UserInfo(getApplicationContext(), qqToken);
                    info.getUserInfo(new IUiListener() {
                        @Override
                        public void onComplete(Object userInfo) {
                            // The profile reply is cast to JSONObject and parsed with GSON into
                            // QqLoginBean.
                            QqLoginBean mLoginBean = GSONUtils.parseJson(QqLoginBean.class, ((JSONObject) userInfo).toString());
                            String sex = "2";
                            // An empty gender keeps "2"; "男" gives "1" and any other value gives
                            // "2".
                            if (!TextUtils.isEmpty(mLoginBean.getGender())) {
                                if (TextUtils.equals(mLoginBean.getGender(), "男"))
                                    sex = "1";
                                else
                                    sex = "2";
                            }
                            PartyActivity.this.type = "3";
                            // The openid comes from the login reply rather than the profile, and
                            // figureurl_qq_2 serves as the avatar.
                            authSuccess(authBean.getOpenid(), mLoginBean.getNickname(), mLoginBean.getFigureurl_qq_2(), sex);
                        }

                        @Override
                        public void onError(UiError uiError) {
                            ToastUtils.showToast("登录失败");
                        }

                        @Override
                        public void onCancel() {
                            ToastUtils.showToast("取消登录");
                        }
                    });
                } else {
                    ToastUtils.showToast("登录失败");
                }

            } catch (Exception e) {
                // Any exception from parsing or from the SDK calls ends in the failure toast and
                // closes the dialog.
                ToastUtils.showToast("登录失败");
                DialogUtils.getInstance().dismissDialog();
            }
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {
            ToastUtils.showToast("取消登录");
            DialogUtils.getInstance().dismissDialog();
        }
    }

}
