/*
 * Loads a paged teacher course list into the view. getATVideos checks the network, calls
 * loadCourseList_teacher, and then either fills the list or appends to it depending on pageNumber;
 * the callbacks check mView for null because they arrive after the call has returned.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.SecoundBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.ITaecherView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TeacherPresenter extends BasePresenter<ITaecherView.View> implements ITaecherView
		.Presenter<ITaecherView.View> {

	private Api bookApi;

	@Inject
	public TeacherPresenter(Api bookApi) {
		this.bookApi = bookApi;
	}

	@Override
	public void getATVideos(final Map<String, Object> params) {
		// With no network, both indicators are stopped first, so the no-network state never leaves
		// a spinner running.
		if (!mView.checkNet()) {
			mView.onRefreshComplete();
			mView.onLoadMoreComplete();
			mView.showNoNet();

		} else {

			bookApi.loadCourseList_teacher(params,
					new NetCallBack<BaseBean<List<SecoundBean>>>() {
						@Override
						protected void resultCode(Object o) {
							if (mView != null) {
								mView.onRefreshComplete();
								mView.onLoadMoreComplete();
								// The callback is typed for List<SecoundBean>. On page 1, a null
								// or empty list shows the empty state instead of the adapter.
								List<SecoundBean> mBean = (List<SecoundBean>) o;
								if (params.get("pageNumber") == Integer.valueOf(1)) {
									if (mBean == null || mBean.size() == 0) {
										mView.showEmpty();
									} else {
										mView.setAdapter(mBean);
										mView.showSuccess();
									}
								}else{
									// Later pages are passed to loadMore even when the list is
									// null or empty.
									mView.loadMore(mBean);
								}
							}

						}

						@Override
						public void onFailure(Object o) {
							if (mView != null) {
								mView.onRefreshComplete();
								mView.onLoadMoreComplete();
								// A failure on page 1 shows the empty state rather than an error;
								// on later pages it only stops the spinners.
								if (params.get("pageNumber") == Integer.valueOf(1)) {
									mView.showEmpty();
								}
							}
						}
					});
		}

	}

}
