/*
 * Presenter for a binding screen that sends the caller's parameters through the shared Api and
 * reports the outcome to the attached view. The view may be detached by the time a reply arrives,
 * so every callback checks mView first.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IBindingView;
import com.telnono.achina.teacheryang.utils.ToastUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.Observer;

public class BindingPresenter extends BasePresenter<IBindingView.View> implements IBindingView.Presenter<IBindingView.View> {

    private Api bookApi;


    @Inject
    public BindingPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getData(Map<String, Object> params) {
        // A successful reply only triggers a bare setData() with no payload. Server messages pass
        // through the base handling and are also shown as a toast.
        bookApi.loadBinding(params, new NetCallBack<BaseBean>() {
            @Override
            protected void resultCode(Object obj) {
                if (mView != null) {
                    mView.setData();
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    public void getCode(Map<String, Object> params) {
        // The view gets setCode() from both onNext and onError, so it reacts the same way whether
        // the code request succeeds or fails; onCompleted does nothing.
        bookApi.loadCode(params, new Observer<Object>() {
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
