/*
 * Requests an article's detail through the Api and passes the resulting EssayBean to the view, if
 * a view is still attached when the reply arrives.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.EssayBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IEssayView;

import java.util.Map;

import javax.inject.Inject;

public class EssayPresenter extends BasePresenter<IEssayView.View> implements IEssayView.Presenter<IEssayView.View> {
    private Api bookApi;

    @Inject
    public EssayPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getFindData(Map<String, Object> params) {
        bookApi.loadArticleDetail(params, new NetCallBack<BaseBean<EssayBean>>() {
            @Override
            protected void resultCode(Object obj) {

                if (mView != null) {
                    // The cast assumes the callback delivers the unwrapped EssayBean. Only
                    // resultCode is overridden, so failures and messages go to NetCallBack's own
                    // handling.
                    EssayBean mBean = (EssayBean) obj;
                    mView.setData(mBean);

                }

            }
        });
    }
}
