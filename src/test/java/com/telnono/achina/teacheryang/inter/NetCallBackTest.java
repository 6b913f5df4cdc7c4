/*
 * Feeds NetCallBack three replies parsed from JSON and checks how each code is routed. Code 10000
 * passes resultCode to resultCode(), and 20000 passes the message to onMessage(). Code 30000
 * reaches neither hook: it clears the token kept by PanApplication and shows a toast. The order
 * matters, because the token is asserted unchanged after the first two replies, so only the third
 * may clear it.
 */
package com.telnono.achina.teacheryang.inter;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.base.BaseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetCallBackTest {

    private static BaseBean<String> reply(String json) throws Exception {
        // The anonymous TypeReference subclass keeps the generic type BaseBean<String> for
        // Jackson, which BaseBean.class alone would lose.
        return new ObjectMapper().readValue(json, new TypeReference<BaseBean<String>>() { });
    }

    @Test
    public void routesEachReplyCode() throws Exception {
        // Records every hook call in order, so the final list proves both which hooks ran and that
        // the 30000 reply reached none of them.
        final List<String> seen = new ArrayList<>();
        NetCallBack<BaseBean<String>> callBack = new NetCallBack<BaseBean<String>>() {
            @Override
            protected void resultCode(Object result) {
                seen.add("result " + result);
            }

            @Override
            protected void onMessage(String msg) {
                seen.add("message " + msg);
            }
        };
        // A known non-empty token is set first, so the empty token at the end can only come from
        // the 30000 reply clearing it.
        PanApplication.getInstance().setToken("old");
        callBack.onNext(reply("{\"code\":\"10000\",\"message\":\"ok\",\"resultCode\":\"data\"}"));
        callBack.onNext(reply("{\"code\":\"20000\",\"message\":\"验证码错误\"}"));
        assertEquals("old", PanApplication.getInstance().getToken());
        callBack.onNext(reply("{\"code\":\"30000\",\"message\":\"unknown token\"}"));
        assertEquals(Arrays.asList("result data", "message 验证码错误"), seen);
        assertEquals("", PanApplication.getInstance().getToken());
        assertEquals("账号安全异常，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
