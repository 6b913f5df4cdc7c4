/*
 * Loads one course's details and routes them to the view according to the online flag, the course
 * type and the purchase and collect flags. It also collects and uncollects the course and writes
 * watch logs. Every request goes through the injected Api, and each callback does nothing if mView
 * is null. A failed detail load shows the empty state.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.VideoBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IVideoView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.ToastUtils;

import java.util.Map;

import javax.inject.Inject;

public class VideoPresenter extends BasePresenter<IVideoView.View> implements
		IVideoView
		.Presenter<IVideoView
				.View> {
	private Api bookApi;

	@Inject
	public VideoPresenter(Api bookApi) {
		this.bookApi = bookApi;
	}

	@Override
	public void getVideoData(Map<String, Object> params) {

		// Unlike the paged presenters, there are no indicators to stop here; only the no-network
		// state is shown.
		if (!mView.checkNet()) {
			mView.showNoNet();
		} else {

			bookApi.loadVideo(params, new NetCallBack<BaseBean<VideoBean>>() {
				@Override
				protected void resultCode(Object o) {
					if (mView != null) {
						VideoBean mBean = (VideoBean) o;
						String mBuy;
						// A missing is_buy becomes "-1", so every later check for "1" fails and
						// the not-bought branches run.
						if (mBean.getIs_buy() == null) {
							mBuy = "-1";
						} else {
							mBuy = mBean.getIs_buy();
						}
						// is_line and type are compared with equals and have no null fallback, so
						// the response must contain both.
						if (mBean.getIs_line().equals("1")) {// 在线
							if (mBean.getType().equals("1")) {// 公开课
								mView.setMoreCourse(mBean.getMore(), mBean.getTeacher_id());
								mView.setOpenData(mBean);
							} else {
								mView.setRecommendCourse(mBean.getRecommend());
								mView.setOnline(mBean);
								if (mBuy.equals("1")) {
									mView.setOnBuy(mBean);
								} else {
									mView.setOnNoBuy(mBean);
								}
							}
							String mCollect;
							// A missing collect flag counts as "-1", so the course shows as
							// not collected.
							if (mBean.getIs_collect() == null) {
								mCollect = "-1";
							} else {
								mCollect = mBean.getIs_collect();
							}
							if (mCollect.equals("1")) {
								mView.setCollect();
							} else {
								mView.setNoCollect();
							}

							// The free-course list runs for both course types; it receives the
							// purchase flag after the null fallback, along with the type.
							mView.setFreeCourse(mBean.getItem(), mBuy, mBean.getType());

						} else {// 離綫
							// Offline courses skip the collect state and the free-course list;
							// setComment and showSuccess run for both the online and offline
							// branches.
							mView.setOffline(mBean);
							if (mBuy.equals("1")) {
								mView.setOffBuy();
							} else {
								mView.setOffNoBuy();
							}
						}
						mView.setComment(mBean);
						mView.showSuccess();
					}
				}

				@Override
				public void onFailure(Object o) {
					if (mView != null) {
						mView.showEmpty();
					}
				}
			});
		}
	}

	public void getOffCollect(Map<String, Object> params) {
		bookApi.loadCancelCollect(params, new NetCallBack<BaseBean>() {
			@Override
			protected void resultCode(Object o) {
				if (mView != null) {
					ToastUtils.showToast("取消收藏");
					mView.setNoCollect();
				}
			}
		});
	}

	public void getOnCollect(Map<String, Object> params) {
		bookApi.loadCollectItem(params, new NetCallBack<BaseBean>() {
			@Override
			protected void resultCode(Object o) {
				if (mView != null) {
					ToastUtils.showToast("收藏成功");
					// Only collecting posts a RefreshEvent, with its own label; cancelling a
					// collection updates this view alone.
					RxBus.getDefault().post(new RxBusData.RefreshEvent("收藏"));
					mView.setCollect();
				}
			}
		});
	}

	public void getWriteCourseLog(Map<String, Object> params) {
		bookApi.loadWriteCourseLog(params, new NetCallBack<BaseBean>() {
			@Override
			protected void resultCode(Object o) {
				if (mView != null) {

					// A successful log write only calls setCourseTime; failures fall to
					// NetCallBack's default handling.
					mView.setCourseTime();
				}
			}
		});
	}
}
