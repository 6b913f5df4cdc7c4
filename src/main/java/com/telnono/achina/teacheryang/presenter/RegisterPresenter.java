/*
 * Handles two registration calls through the injected Api. getData submits the parameters through
 * loadRegister, calls the view's setData on success, and shows server messages as toasts. getCode
 * requests a code through loadCode using a plain rx Observer instead of NetCallBack.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IRegisterView;
import com.telnono.achina.teacheryang.utils.ToastUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.Observer;

public class RegisterPresenter extends BasePresenter<IRegisterView.View> implements IRegisterView.Presenter<IRegisterView.View> {
    private Api bookApi;

    @Inject
    public RegisterPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getData(Map<String, Object> params) {
        bookApi.loadRegister(params, new NetCallBack<BaseBean<Object>>() {
            @Override
            protected void resultCode(Object responseData) {
                if (mView != null) {
                    mView.setData();
                }
            }

            @Override
            protected void onMessage(String message) {
                // The base message handling still runs first, and the message text is then also
                // shown as a toast.
                super.onMessage(message);
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    public void getCode(Map<String, Object> map) {
        // Both onError and onNext call setCode, so the view gets the same signal whether the code
        // request succeeds or fails; onCompleted does nothing.
        bookApi.loadCode(map, new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setCode();
                }
            }

            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.setCode();
                }
            }
        });
    }
}
