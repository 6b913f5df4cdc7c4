/*
 * Sends the caller's map through Api.loadPushStatus and hands the resulting SystemBean to the
 * attached view. The Api comes in through the injected constructor. The view is checked only when
 * the asynchronous response arrives, and no update happens if none is attached then.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.SystemBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.ISystemView;

import java.util.Map;

import javax.inject.Inject;

public class SystemPresenter extends BasePresenter<ISystemView.View> implements ISystemView.Presenter<ISystemView.View> {
    private Api bookApi;

    @Inject
    public SystemPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getFindData(Map<String, Object> map) {
        bookApi.loadPushStatus(map, new NetCallBack<BaseBean<SystemBean>>() {
            @Override
            protected void resultCode(Object responseData) {
                if (mView != null) {
                    // The cast follows the BaseBean<SystemBean> type argument; a different payload
                    // type throws ClassCastException.
                    SystemBean mBean = (SystemBean) responseData;
                    mView.setData(mBean);
                }
            }
        });
    }
}
