package com.telnono.achina.teacheryang;

import android.os.Environment;

/**
 * 常量类
 */
public class C {

    public static final String ACCOUNT_CONFLICT="conflict";
    public static final String ACCOUNT_REMOVED="account_removed";
    public static final String ACCOUNT_FORBIDDEN="user_forbidden";
    /**
     * Set once in the static block below. It falls back to the system root directory when external
     * storage is not mounted.
     */
    public static String CACHE_DIR;// 缓存图片路径
    static {
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            // Concatenating with "" turns the File into its path string.
            CACHE_DIR = Environment.getExternalStorageDirectory() + "";
        } else {
            CACHE_DIR = Environment.getRootDirectory() + "";
        }
    }

    /**
     * 上传图片路径文件
     */
    public static final String CACHE_DIR_UPLOADING_IMG = CACHE_DIR ;

    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";

    /**
     * These are plain static ints, not final, so any reassignment changes the value for every
     * reader.
     */
    public static class Int {
        public static int SYS_INDEX_ERROR = -1;
        public static int SYS_INDEX_ZERO = 0;
        public static int SYS_INDEX_ONE = 1;
        public static int SYS_INDEX_TOW = 2;
        public static int SYS_INDEX_THREE = 3;
        public static int SYS_INDEX_FOUR = 4;
        public static int IMITATE_NET_DELAYED = 300;// 模拟网络延迟
        public static int ANIM_DURATION = 1000;
        public static int MENU_DURATION = 20;
    }
    public static class Intent {
        public static String KEXCEPTION = "Exception";
    }

    /****************************** 环信 关键字********************************/
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";


    /*************************新浪 key**********************************/
    public final static String WB_KEY = "YOUR_WEIBO_APP_KEY";
    public final static String WB_REDIRECT_URL = "http://sns.whalecloud.com/sina2/callback";
    // Scope 是 OAuth2.0 授权机制中 authorize 接口的一个参数。通过 Scope，平台将开放更多的微博
    // 核心功能给开发者，同时也加强用户隐私保护，提升了用户体验，用户在新 OAuth2.0 授权页中有权利
    // 选择赋予应用的功能。
    public final static String WB_SCOPE = "all";

    public final static String GET_SINA_USER_INFO = "https://api.weibo.com/2/users/end_session.json";

    /***************************微信 key***********************************/
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WX_APP_KEY = "YOUR_WECHAT_APP_SECRET";

    /**
     * 获取openID accessToken值用于后期操作
     *
     * 1、appid 应用唯一标识，在微信开放平台提交应用审核通过后获得
     * 2、secret 应用密钥AppSecret，在微信开放平台提交应用审核通过后获得
     * 3、code 填写第一步获取的code参数
     * 4、grant_type 填authorization_code
     *
     * 返回参数说明
     * 1、access_token 接口调用凭证
     * 2、expires_in access_token接口调用凭证超时时间，单位（秒）
     * 3、refresh_token 用户刷新access_token
     * 4、openid 授权用户唯一标识
     * 5、scope 用户授权的作用域，使用逗号（,）分隔
     * 6、unionid 当且仅当该网站应用已获得该用户的userinfo授权时，才会出现该字段。
     */
    public static final String WX_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%1$s&secret=%2$s&code=%3$s&grant_type=authorization_code";

    /**
     * 获取微信用户信息
     * 参数说明
     * 1、access_token 接口调用凭证
     * 2、openid 用户的唯一标识
     * 3、lang 返回国家地区语言版本，zh_CN 简体，zh_TW 繁体，en 英语
     * 4、country 国家，
     * 5、province 省份
     * 6、city 城市
     * 7、sex 性别，男：1 女：2 未知：0
     * <p/>
     * 返回参数说明
     * 1、openid 普通用户的标识，对当前开发者帐号唯一
     * 2、nickname 普通用户昵称
     * 3、sex 普通用户性别，1 为男性，2 为女性
     * 4、language 普通用户个人资料填写的语言，语言代码，如 zh_CN 简体，zh_TW 繁体，en 英语
     * 5、province 普通用户个人资料填写的省份
     * 6、country 国家，如中国为 CN
     * 7、headimgurl 用户头像
     * 8、privilege 用户特权信息，json 数组，如微信沃卡用户为（chinaunicom）
     * 9、unionid 用户统一标识。针对一个微信开放平台帐号下的应用，同一用户的 unionid 是唯一的
     */
    public static final String WX_USER_INFO = "https://api.weixin.qq.com/sns/userinfo?" +
            "access_token=%1$s&openid=%2$s";



    /*******************************QQ *************************************/
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";// 标识。
}
