/*
 * Fetches conversation info through loadHuanxinInfo and hands the resulting IMBean to the attached
 * view. Server messages go to the base handling and are also toasted.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.IMBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IConverView;
import com.telnono.achina.teacheryang.utils.ToastUtils;

import java.util.Map;

import javax.inject.Inject;

public class ConverPresenter extends BasePresenter<IConverView.View> implements IConverView.Presenter<IConverView.View> {
    private Api bookApi;

    @Inject
    public ConverPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }


    @Override
    public void getData(Map<String, Object> params) {
        bookApi.loadHuanxinInfo(params, new NetCallBack<BaseBean<IMBean>>() {
            @Override
            protected void resultCode(Object obj) {

                // The view may be detached before the reply arrives, so it is checked first. obj
                // is cast directly to IMBean, so the callback must deliver the unwrapped payload.
                if (mView != null) {
                    IMBean mBean = (IMBean) obj;
                    mView.setData(mBean);

                }

            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                ToastUtils.showToast(message);
            }
        });
    }
}
