/*
 * Loads a category list through the Api and passes the result to the attached view. It checks
 * connectivity first and only starts the request when online; the callback then either fills the
 * view or shows the empty state, and failures show the failed state. mView comes from
 * BasePresenter and must be attached before getFindData runs, because the connectivity check uses
 * it without a null test, while the callbacks test it again since they run later.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.ClassifyBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IAllClassifyView;
import com.telnono.achina.teacheryang.presenter.impl.IOfflineView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AllClassifyPresenter extends BasePresenter<IAllClassifyView.View> implements IOfflineView.Presenter<IAllClassifyView.View> {
    /**
     * Api passed in by the constructor and used for every request this presenter makes.
     */
    private Api bookApi;

    @Inject
    public AllClassifyPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getFindData(Map<String, Object> map) {
        if (!mView.checkNet()) {
            mView.showNoNet();
        } else {
            bookApi.loadCategory(map, new NetCallBack<BaseBean<List<ClassifyBean>>>() {
                @Override
                protected void resultCode(Object Obj) {
                    if (mView != null) {
                        // The callback receives the payload as an Object, and it is cast to the
                        // list type named in the NetCallBack generic.
                        List<ClassifyBean> mBean = (List<ClassifyBean>) Obj;
                        if (mBean != null && mBean.size() != 0) {
                            mView.setData(mBean);
                        } else {
                            mView.showEmpty();
                        }
                        // showSuccess runs after either branch, so an empty result shows the empty
                        // state and then still ends with showSuccess.
                        mView.showSuccess();
                    }
                }

                @Override
                public void onFailure(Object Obj) {
                    if (mView != null) {
                        mView.showFaild();
                    }
                }
            });
        }
    }
}
