/*
 * Base activity that starts Alipay, WeChat and UnionPay payments and turns each SDK's outcome into
 * the paySuccess, payCancel and payFail hooks. Alipay runs on a worker thread and posts its result
 * string through MyHandler to handleSwitch on the main thread. WeChat results arrive as BaseResp
 * events on RxBus, which the subscription made in onCreate delivers on the main thread to
 * onEventMainThread. UnionPay results come back through onActivityResult into unpayCall. The
 * progress dialog shown by wxPay and unPay is dismissed on success and by the default payCancel
 * and payFail; subclasses must implement paySuccess.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lzy.imagepicker.klog.KLog;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.bean.PayResult;
import com.telnono.achina.teacheryang.bean.WXPayInfoBean;
import com.telnono.achina.teacheryang.bean.WXPayUtils;
import com.telnono.achina.teacheryang.dialogs.DialogUtils;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.unionpay.UPPayAssistEx;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public abstract class PayBaseActivity extends BaseActivity {
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    /**
     * Created with the activity, so the no-argument Handler is bound to the main thread's looper
     * and handleSwitch runs there, even though alipay sends from a worker thread.
     */
    private MyHandler mHandler = new MyHandler();
    private Subscription rxSubscription;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRxBus();
    }
    private void initRxBus() {
        // Kept so onDestroy can unsubscribe; without that the bus would keep calling into a
        // destroyed activity.
        rxSubscription = RxBus.getDefault().toObservable(BaseResp.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResp>() {
                    @Override
                    public void call(BaseResp mEvent) {
                        onEventMainThread(mEvent);
                    }
                });
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            handleSwitch(msg);
        }
    }
    /**
     * 支付宝
     * @param payInfo
     */
    protected void alipay(String payInfo){
        // Strips every backslash before signing data is handed to the SDK, e.g. a\"b becomes a"b.
        final String info=payInfo.replace("\\","");
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.pay blocks until the Alipay flow finishes, which is why it runs on its
                // own thread and hands the result back by message.
                PayTask alipay = new PayTask(PayBaseActivity.this);
                String result = alipay.pay(info);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }
    /**
     * Dispatches on msg.what; for a pay result, status 9000 leads to paySuccess, 8000 only shows a
     * toast, 6001 leads to payCancel, and any other status does nothing.
     */
    private void handleSwitch(Message msg) {
        switch (msg.what) {
            case SDK_PAY_FLAG: {
                PayResult payResult = new PayResult((String) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();

                if (TextUtils.equals(resultStatus, "9000")) {
                    paySuccess();
                } else {
                    if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.showToast("支付结果确认中");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        payCancel();
                    }
                }
                break;
            }

            case SDK_CHECK_FLAG: {
                ToastUtils.showToast("检查结果为：" + msg.obj);
                break;
            }
            default:
                break;
        }
    }


    /**
     * 微信支付
     * @param bean
     */
    protected void wxPay(WXPayInfoBean bean){
        // The dialog stays up until a BaseResp of type 5 reaches onEventMainThread.
        DialogUtils.getInstance().showProgressDialog(this,null);
        WXPayUtils  pay=new WXPayUtils(bean);
        pay.wxPay();
    }

    /**
     * Receives every BaseResp posted on RxBus; only type 5 is handled, with errCode 0 mapped to
     * success, -2 to cancel and any other code to payFail.
     */
    public void onEventMainThread(BaseResp resp) {
        // 5: WeChat pay response type
        if (resp.getType() == 5) {
            if (resp.errCode ==0) {
                DialogUtils.getInstance().dismissDialog();
                paySuccess();
            }  else if (resp.errCode == -2) {
                payCancel();
            }else if(resp.errCode==-3){
                payFail();
            }
            else {
                payFail();
            }
        }
    }

    /**
     * 银联支付
     * @param activity Context
     * @param orderStr 订单
     */
    protected void unPay(Activity activity,String orderStr){
        DialogUtils.getInstance().showProgressDialog(this,null);
        KLog.i(orderStr);

        int ret = UPPayAssistEx.startPay(activity, null, null, orderStr, "00");
        // -1: payment plugin not installed
        if (ret == -1) {
            ToastUtils.showToast("您未安装银联支付插件，支付失败");
        }
    }
    /**
     * Reads the pay_result extra case-insensitively: success, fail and cancel map to the three
     * hooks; a missing extra or any other value is ignored.
     */
    private void unpayCall(Intent data){
        if (data == null) {
            return;
        }
        if(data.hasExtra("pay_result")){
            String result = data.getExtras().getString("pay_result");
            if (result.equalsIgnoreCase("success")) {
                DialogUtils.getInstance().dismissDialog();
                paySuccess();
            } else if (result.equalsIgnoreCase("fail")) {
                payFail();
            } else if (result.equalsIgnoreCase("cancel")) {
                payCancel();
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every request code, so any returned intent carrying pay_result is treated as a
        // UnionPay result.
        unpayCall(data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Avoids unsubscribing twice if the subscription has already ended.
        if (!rxSubscription.isUnsubscribed()){
            rxSubscription.unsubscribe();//取消订阅
        }
    }


    /**
     * 支付成功
     */
    protected abstract void paySuccess();

    /**
     * 支付取消
     */
    protected void payCancel(){
        // Default cancel handling; subclasses that override it must dismiss the dialog themselves.
        DialogUtils.getInstance().dismissDialog();
        ToastUtils.showToast("取消支付");
    }

    /**
     * 支付失败
     */
    protected void payFail(){
        DialogUtils.getInstance().dismissDialog();
    }
}
