/*
 * Base RxJava Observer for responses wrapped in BaseBean. onNext parses the code string and
 * dispatches 10000 to resultCode, 20000 to onMessage and 30000 to onQuit. Stream errors go to
 * onFailure with the throwable's message. Subclasses must implement resultCode and may override
 * the other hooks.
 */
package com.telnono.achina.teacheryang.inter;

import com.lzy.imagepicker.klog.KLog;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.utils.ToastUtils;

import rx.Observer;

public abstract class NetCallBack<T extends BaseBean> implements Observer<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T data) {
        try {
            statusCode(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e.getMessage());
        // e.getMessage() can be null, so onFailure overrides must accept a null msg.
        onFailure(e.getMessage());
    }

    protected abstract void resultCode(Object obj);

    /**
     * 返回码为20000时的回调函数
     *
     * @param msg 返回提醒信息
     */
    protected void onMessage(String msg) {

    }

    /**
     * 接口返回登出状态(code==30000)
     */
    protected void onQuit() {
        ToastUtils.showToast("账号安全异常，请重新登录");
        PanApplication.getInstance().setToken("");
    }

    protected void onFailure(Object msg) {

    }

    /**
     * 按返回码分发处理
     */
    protected void statusCode(T data) throws Exception {
        // parseInt throws on a null or non-numeric code; onNext catches that and only prints the
        // trace, so no hook runs. Codes other than 10000, 20000 and 30000 get no callback.
        int code = Integer.parseInt(data.getCode());
        switch (code) {
            /**
             * code为10000时，将data.getResultCode()交给resultCode处理
             */
            case 10000:
                resultCode(data.getResultCode());
                break;
            case 30000:
                onQuit();
                break;
            case 20000:
                onMessage(data.getMessage());
                break;
        }
    }
}
