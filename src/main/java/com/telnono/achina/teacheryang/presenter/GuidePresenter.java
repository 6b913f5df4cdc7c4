/*
 * Performs two login requests for a view of type ILoginView.View. getData passes params to
 * loadLonin with an rx Observer. On an error it shows a fixed toast, and a response whose code is
 * "20000" shows the server message instead of reaching the view. getParty passes params to
 * loadOtherlogin with a NetCallBack and forwards the unwrapped LoginBean to the same setData.
 * Because both paths end in setData, the view handles a login result the same way whichever
 * request produced it.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.LoginBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.ILoginView;
import com.telnono.achina.teacheryang.utils.ToastUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.Observer;

public class GuidePresenter extends BasePresenter<ILoginView.View> implements ILoginView.Presenter<ILoginView.View> {
    private Api bookApi;

    @Inject
    public GuidePresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getData(Map<String, Object> params) {
        bookApi.loadLonin(params, new Observer<BaseBean<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors reach only a toast, so the view receives no setData call on this path.
                ToastUtils.showToast("登录失败");
            }

            @Override
            public void onNext(BaseBean<LoginBean> loginBeanBaseBean) {
                if (loginBeanBaseBean.getCode().equals("20000")) {
                    ToastUtils.showToast(loginBeanBaseBean.getMessage());
                } else {
                    if (mView != null) {
                        // The payload comes from getResultCode and goes to the view without a null
                        // check.
                        LoginBean mBean = loginBeanBaseBean.getResultCode();
                        mView.setData(mBean);
                    }
                }
            }
        });
    }

    public void getParty(Map<String, Object> params) {
        // No onFailure is overridden here, so errors get whatever NetCallBack does by default and
        // the view is not told.
        bookApi.loadOtherlogin(params, new NetCallBack<BaseBean<LoginBean>>() {
            @Override
            protected void resultCode(Object obj) {
                if (mView != null) {
                    LoginBean mBean = (LoginBean) obj;
                    mView.setData(mBean);
                }
            }
        });
    }
}
