/*
 * Drives a home screen through its view: getATVideos pages through a personal feed, while getParty
 * and getDefriend send one-off requests and report back by view callback or toast. Each request
 * goes through the injected Api with a NetCallBack whose handlers run after the call returns, so
 * each handler checks mView for null before using it. The pageNumber entry in params decides
 * whether a feed response replaces the list and header (page 1) or is appended.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.AttemHomeBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IHomeView;
import com.telnono.achina.teacheryang.presenter.impl.ITeaHomeView;
import com.telnono.achina.teacheryang.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TeaHomePresenter extends BasePresenter<ITeaHomeView.View> implements
		IHomeView.Presenter<ITeaHomeView.View> {

	private Api bookApi;

	@Inject
	public TeaHomePresenter(Api bookApi) {
		this.bookApi = bookApi;
	}

	@Override
	public void getATVideos(final Map<String, Object> params) {
		// With no network, both the refresh and load-more indicators are stopped before the
		// no-network state is shown, so neither spinner is left running; mView is used here
		// without a null check, so the view must be attached.
		if (!mView.checkNet()) {
			mView.onRefreshComplete();
			mView.onLoadMoreComplete();
			mView.showNoNet();

		} else {

			bookApi.loadDynamic_personal(params, new NetCallBack<BaseBean<AttemHomeBean>>() {
				@Override
				protected void resultCode(Object o) {
					if (mView != null) {
						AttemHomeBean mBean = (AttemHomeBean) o;
						List<AttemHomeBean.DynamicBean> mListBean = mBean.getDynamic();
						mView.onRefreshComplete();
						mView.onLoadMoreComplete();
						// This compares references. It matches only when pageNumber holds the
						// Integer boxed from the int 1, which boxing shares with
						// Integer.valueOf(1); any other page, or a 1 stored as a Long or String,
						// takes the load-more branch.
						if (params.get("pageNumber") == Integer.valueOf(1)) {
							if (mListBean == null || mListBean.size() == 0) {
								mView.showEmpty();
							} else {
								mView.setAdapter( mListBean);
								mView.showSuccess();
							}
							// The header is refreshed from the bean on every first-page result,
							// even when the list is empty.
							mView.setHeader(mBean);
						}else{
							mView.loadMore(mListBean);
						}

					}

				}

				@Override
				public void onFailure(Object o) {
					if (mView != null) {
						mView.onRefreshComplete();
						mView.onLoadMoreComplete();
						// A failure on a later page only stops the indicators, so items already
						// loaded stay on screen.
						if (params.get("pageNumber") == Integer.valueOf(1)) {
							mView.showFaild();
						}
					}

				}

				@Override
				protected void onQuit() {
					// A quit is handled the same way as a failure: it stops the indicators and
					// shows the failed state only on page 1.
					super.onQuit();
					if (mView != null) {
						mView.onRefreshComplete();
						mView.onLoadMoreComplete();
						if (params.get("pageNumber") == Integer.valueOf(1)) {
							mView.showFaild();
						}
					}
				}
			});

		}

	}

	public void getParty(final Map<String, Object> params) {

		// On success the result is cast to String and passed to setData; a server message is shown
		// as a toast after the base handling runs.
		bookApi.loadTeacherAttention(params, new NetCallBack<BaseBean>() {
			@Override
			protected void resultCode(Object o) {
				if (mView != null) {
					mView.setData( (String) o);
				}
			}

			@Override
			protected void onMessage(String msg) {
				super.onMessage(msg);
				ToastUtils.showToast(msg);
			}
		});

	}

	public void getDefriend(final Map<String, Object> params) {

		bookApi.loadDefriend(params, new NetCallBack<BaseBean>() {
			@Override
			protected void resultCode(Object o) {
				if (mView != null) {
					ToastUtils.showToast("成功");
				}
			}

			@Override
			protected void onMessage(String msg) {
				super.onMessage(msg);
				ToastUtils.showToast(msg);
			}
		});

	}

}
