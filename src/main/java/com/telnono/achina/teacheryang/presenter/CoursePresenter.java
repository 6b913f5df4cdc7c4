/*
 * Loads a course list through the Api and switches the attached view between its no-network,
 * no-course, empty and success states. A server tag of "2" selects the no-course layout, which
 * receives the whole bean. Any other tag shows the course list, or the empty view when that list
 * is null or empty.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.CourseBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.ICourseView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CoursePresenter extends BasePresenter<ICourseView.View> implements ICourseView.Presenter<ICourseView.View> {

    private Api bookApi;


    @Inject
    public CoursePresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    /**
     * mView is used before any null check, so a view must be attached. Without network only the
     * no-network page is shown, with no refresh-indicator calls and no request.
     */
    @Override
    public void getATVideos(final Map<String, Object> params) {
        //判断请求前是否有网络，没有网络则
        if (!mView.checkNet()) {
            //无网络时展示无网络页面
            mView.showNoNet();

        } else {//有网
            bookApi.loadCourseList(params, new NetCallBack<BaseBean<CourseBean>>() {
                @Override
                protected void resultCode(Object obj) {

                    if (mView != null) {
                        CourseBean mBean = (CourseBean) obj;
                        // getTag() must be non-null here. With tag "2" the code calls setNoCourse
                        // and then showNoCourseSuccess; any other tag goes on to the data list.
                        if (mBean.getTag().equals("2")) { //没有课程
                            mView.setNoCourse(mBean);
                            mView.showNoCourseSuccess();


                        } else { //正常有课程
                            List<CourseBean.DataBean> mDataBean = mBean.getData();
                            if (mDataBean == null || mDataBean.size() == 0) {
                                //控制隐藏任何可显示的视图
                                mView.showEmpty();
                            } else {

                                mView.setCourse(mDataBean);
                                //展示请求成功视图
                                mView.showCourseSuccess();
                            }
                        }
                    }
                }

                // A failed request shows the empty view, the same state as a successful reply
                // whose data list is empty.
                @Override
                public void onFailure(Object Obj) {

                    if (mView != null) {
                        //有网无数据时展示错误页面
                        mView.showEmpty();
                    }
                }
            });
        }

    }


}
