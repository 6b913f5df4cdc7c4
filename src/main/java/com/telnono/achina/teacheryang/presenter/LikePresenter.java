/*
 * Fetches a list of LikeBean choices and submits a hobby selection through the injected Api, both
 * with NetCallBack callbacks. getData shows the list with setData. When the list is null or empty,
 * it shows a fixed toast and leaves the view unchanged. getHobby sends params to loadHobby and
 * only signals setHobby on the view.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.LikeBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.ILikeView;
import com.telnono.achina.teacheryang.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LikePresenter extends BasePresenter<ILikeView.View> implements ILikeView.Presenter<ILikeView.View> {
    private Api bookApi;

    @Inject
    public LikePresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getData(Map<String, Object> params) {
        bookApi.loadFirstCategoryList(params, new NetCallBack<BaseBean<List<LikeBean>>>() {
            @Override
            protected void resultCode(Object obj) {
                if (mView != null) {
                    List<LikeBean> mBean = (List<LikeBean>) obj;
                    // The null check comes first, so an empty or missing list never reaches
                    // setData.
                    if (mBean == null || mBean.size() == 0) {
                        ToastUtils.showToast("抱歉，占时没有喜好");
                    } else {
                        mView.setData(mBean);
                    }
                }
            }
        });
    }

    public void getHobby(Map<String, Object> params) {
        // The payload is not read, so any result that reaches resultCode counts as done.
        bookApi.loadHobby(params, new NetCallBack<BaseBean>() {
            @Override
            protected void resultCode(Object obj) {
                if (mView != null) {
                    mView.setHobby();
                }
            }
        });
    }
}
