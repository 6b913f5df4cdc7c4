/*
 * Runs the login requests for an attached view. getData sends the params through an Rx Observer.
 * getParty sends them through a NetCallBack. Both hand the resulting LoginBean to the view's
 * setData. mView comes from BasePresenter and is checked for null before each delivery, so a
 * response that arrives after the view is gone is dropped.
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

public class LoginPresenter extends BasePresenter<ILoginView.View> implements ILoginView.Presenter<ILoginView.View> {


    /**
     * Set once by the injected constructor and shared by both requests.
     */
    private Api bookApi;

    @Inject
    public LoginPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getData(Map<String, Object> params) {

        // onCompleted does nothing; a failed request shows a toast, as a refused login does.
        bookApi.loadLonin(params, new Observer<BaseBean<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast("登录失败");
            }

            @Override
            public void onNext(BaseBean<LoginBean> loginBeanBaseBean) {
                // A code equal to the string "20000" only shows the server's message. Any other
                // code passes the result bean to the view.
                if (loginBeanBaseBean.getCode().equals("20000")){
                    ToastUtils.showToast(loginBeanBaseBean.getMessage());
                }else {
                    if (mView != null) {
                        LoginBean mBean = loginBeanBaseBean.getResultCode();
                        mView.setData(mBean);
                    }
                }
            }
        });
    }

    public void getParty(Map<String, Object> params) {
        // Only the success path is overridden here. The payload arrives as an Object and is cast
        // to LoginBean with no response-code check, unlike getData.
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
