/*
 * Reads and updates the user's profile: getData loads a UserInfoBean into the view, getAmend
 * submits field edits, and getAmendPic uploads a new avatar as RequestBody parts. After each
 * successful edit, a RefreshEvent is posted on the default RxBus so that subscribers can reload
 * the user's data. No failure handler is overridden, so failures fall to NetCallBack's own
 * handling.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.UserInfoBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IUserView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.ToastUtils;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class UserPresenter extends BasePresenter<IUserView.View> implements
		IUserView.Presenter<IUserView.View> {

	private Api bookApi;

	@Inject
	public UserPresenter(Api bookApi) {
		this.bookApi = bookApi;
	}

	@Override
	public void getData(Map<String, Object> params) {
		bookApi.loadSetUserInfo(params, new NetCallBack<BaseBean<UserInfoBean>>() {
			@Override
			protected void resultCode(Object o) {
				if (mView != null) {
					UserInfoBean mBean = (UserInfoBean) o;
					mView.setData(mBean);
				}
			}
		});
	}

	@Override
	public void getAmend(Map<String, Object> params) {

		bookApi.loadUserEdit(params, new NetCallBack<BaseBean>() {
			@Override
			protected void resultCode(Object o) {
				if (mView != null) {
					// The event is posted before setAmend, so subscribers hear of the change
					// before this view reacts to it.
					RxBus.getDefault().post(new RxBusData.RefreshEvent(""));
					mView.setAmend();
				}

			}
		});
	}

	@Override
	public void getAmendPic(Map<String, RequestBody> params) {
		bookApi.loadUserEditPic(params, new NetCallBack<BaseBean>() {
			@Override
			protected void resultCode(Object o) {
				if (mView != null) {
					// A successful avatar upload posts the same event and shows a toast but makes
					// no view callback; mView being null still suppresses both.
					RxBus.getDefault().post(new RxBusData.RefreshEvent(""));
					ToastUtils.showToast("修改头像成功");
				}

			}
		});
	}
}
