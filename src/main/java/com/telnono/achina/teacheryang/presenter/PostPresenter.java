/*
 * Uploads a post built from multipart RequestBody parts through Api.loadPublishDynamic. When the
 * call succeeds and a view is attached, it closes the shared progress dialog and then calls the
 * view's no-argument setData.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.dialogs.DialogUtils;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IPostView;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PostPresenter extends BasePresenter<IPostView.View> implements IPostView.Presenter<IPostView.View> {
    private Api bookApi;


    @Inject
    public PostPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getData(Map<String, RequestBody> map) {
        bookApi.loadPublishDynamic(map, new NetCallBack<BaseBean>() {
            @Override
            protected void resultCode(Object responseData) {
                if (mView != null) {
                    // The dialog is dismissed before setData runs, so the view's handling already
                    // sees it closed. Nothing here dismisses it when no view is attached.
                    DialogUtils.getInstance().dismissDialog();
                    mView.setData();
                }
            }
        });
    }
}
