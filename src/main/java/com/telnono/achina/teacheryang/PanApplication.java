package com.telnono.achina.teacheryang;

import android.app.Application;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerAppComponent;
import com.telnono.achina.teacheryang.widget.multitypeinstaller.MultiTypeInstaller;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * The app's Application: holds the AppComponent, the login token and the share/sign-in clients.
 */
public class PanApplication extends Application {

    private static final String PREFS = "pan";
    private static final String KEY_TOKEN = "token";

    private static PanApplication instance;

    private AppComponent appComponent;
    private Tencent mTencent;
    private IWXAPI mWxAPI;
    private IWeiboShareAPI mWeiboShareAPI;

    public static PanApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.builder().build();
        // The category lists assert that their item types are registered.
        MultiTypeInstaller.start();
        mTencent = Tencent.createInstance(C.QQ_APP_ID, this);
        mWxAPI = WXAPIFactory.createWXAPI(this, C.WX_APP_ID);
        mWxAPI.registerApp(C.WX_APP_ID);
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this, C.WB_KEY);
        mWeiboShareAPI.registerApp();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * "" when logged out. Kept in SharedPreferences, so a login outlasts a restart.
     */
    public String getToken() {
        return getSharedPreferences(PREFS, MODE_PRIVATE).getString(KEY_TOKEN, "");
    }

    /**
     * A null token removes the stored one, so getToken gives "" again.
     */
    public void setToken(String token) {
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * Push registration after login. No push client is in this build, so there is nothing to
     * register with.
     */
    public void initXG() {
    }

    public Tencent getTencent() {
        return mTencent;
    }

    public IWXAPI getWxAPI() {
        return mWxAPI;
    }

    public IWeiboShareAPI getmWeiboShareAPI() {
        return mWeiboShareAPI;
    }

    public String getVersionName() throws PackageManager.NameNotFoundException {
        return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    }
}
