/*
 * Sends two requests through the injected Api and reports the outcome either to the attached view
 * or as a toast. getData submits its parameters to loadFindPsw, and getCode submits its parameters
 * to loadCode. Both hand an rx Observer to the Api, so results arrive through that observer's
 * callbacks, and onCompleted does nothing in either. The inherited mView is null-checked inside
 * each callback, so a result that arrives after the view is gone is dropped.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.presenter.impl.IFindPswView;
import com.telnono.achina.teacheryang.utils.ToastUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.Observer;

public class FindPswPresenter extends BasePresenter<IFindPswView.View> implements IFindPswView.Presenter<IFindPswView.View> {
    /**
     * Set once by the injected constructor and shared by both request methods.
     */
    private Api bookApi;

    @Inject
    public FindPswPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getData(Map<String, Object> params) {
        bookApi.loadFindPsw(params, new Observer<BaseBean<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows a fixed toast; the view is not told, so it must not
                // wait on setData to leave a loading state.
                ToastUtils.showToast("找回失败");
            }

            @Override
            public void onNext(BaseBean<Object> baseBean) {
                // A code equal to "20000" shows the server message as a toast and skips the view;
                // any other code is passed to the view through setData.
                if (baseBean.getCode().equals("20000")) {
                    ToastUtils.showToast(baseBean.getMessage());
                } else {
                    if (mView != null) {
                        mView.setData();
                    }
                }
            }
        });
    }

    @Override
    public void getCode(Map<String, Object> params) {
        bookApi.loadCode(params, new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors and results both end in setCode, so the view learns that the request
                // finished whatever the outcome.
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
