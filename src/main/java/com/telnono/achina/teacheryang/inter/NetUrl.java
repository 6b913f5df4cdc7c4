/*
 * Holds absolute URLs: server roots, a logo image, an invite link and share-page templates. The
 * templates in SHARE_ take positional arguments, so String.format(SHARE_OFFLINE_URL, id, lng, lat)
 * fills %1$s, %2$s and %3$s in that order. MAIN_URL is MAIN followed by the same
 * service/index.php? entry that ApiService.BASE_DOMAIN names.
 */
package com.telnono.achina.teacheryang.inter;

public final class NetUrl {

    public static final String MAIN = "http://www.edu-app.example/";
    public static final String MAIN_URL = "http://www.edu-app.example/service/index.php?";

    public static final String MAIN_OTHER = "http://other.edu-partner.example/";

    /**
     * Ends at id=, so callers append the id by concatenation instead of formatting.
     */
    public static final String MAIN_SHARE_URL = "http://share.edu-partner.example/shareweb/index.php?mod=show&act=showProject&id=";
    public static final String MAIN_COMPANY_URL = "http://share.edu-partner.example//shareweb/index.php?mod=show&act=showCompany&id=";

    public static final String LOGO_URL = "http://www.edu-app.example/upload/common/hldj_logo.jpg";
    public static final String SHARE_INVITE_URL = "http://www.invite-app.example";

    public static final String SHARE_OPEN_URL = "http://www.edu-app.example/index.php?mod=share&act=publicCourse&id=%1$s";
    public static final String SHARE_OFFLINE_URL = "http://www.edu-app.example/index.php?mod=share&act=offlineCourse&id=%1$s&lng=%2$s&lat=%3$s";
    public static final String SHARE_TOLL_URL = "http://www.edu-app.example/index.php?mod=share&act=feeCourse&id=%1$s";
    public static final String SHARE_EVENT_URL = "http://www.edu-app.example/index.php?mod=share&act=active&id=%1$s";
    public static final String SHARE_DYNAMIC_URL = "http://www.edu-app.example/index.php?mod=share&act=dynamic&dynamic_id=%1$s";
    public static final String SHARE_ESSAY_URL = "http://www.edu-app.example/index.php?mod=share&act=article&id=%1$s";

}
