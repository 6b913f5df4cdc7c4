/*
 * Declares one Retrofit call that POSTs form-encoded fields to the huanxinInfo module path under
 * the client's base URL and parses the reply as IMBean.
 */
package com.hyphenate.easeui.utils;

import com.telnono.achina.teacheryang.bean.IMBean;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    String BASE_DOMAIN = "service/index.php?mod=";

    @FormUrlEncoded
    @POST(BASE_DOMAIN + "huanxinInfo")
    Call<IMBean> repoHuanxinInfoResource(@FieldMap HashMap<String, Object> map);

}
