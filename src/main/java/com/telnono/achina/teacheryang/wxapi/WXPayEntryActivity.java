package com.telnono.achina.teacheryang.wxapi;

/**
 * WeChat pay comes back here with its answer (a BaseResp of type 5), which goes on through RxBus
 * to PayBaseActivity, as WXEntryActivity does for sign-in and share.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
