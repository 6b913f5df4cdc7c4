/*
 * Lets the user pick preferences from a grid and submit them. bindView sets the title and requests
 * the choices with an empty parameter map, and setData puts them into a new grid adapter. Confirm
 * sends the selected ids and the token through the presenter; on success, setHobby posts a home
 * event, shows a toast and closes the screen. setLike redraws a strip of up to three selected
 * items, and tapping one hands it back to the adapter for removal.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.MineLikeAdapter;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.LikeBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMineComponent;
import com.telnono.achina.teacheryang.presenter.LikePresenter;
import com.telnono.achina.teacheryang.presenter.impl.ILikeView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.widget.AllGridView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MineLikeActivity extends BaseActivity implements ILikeView.View{
    @Bind(R.id.ll_layout_like)
    LinearLayout llLayoutLike;
    @Bind(R.id.grd_like)
    AllGridView grdLike;

    @Inject
    LikePresenter mPresenter;
    /**
     * Starts empty; confirm adds category_id and token to this same map before sending.
     */
    private HashMap<String, Object> mParams;
    private MineLikeAdapter mAdapter;
    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left,"喜好选择", C.Int.SYS_INDEX_ZERO);
        mParams = new HashMap<>();
        mPresenter.getData(mParams);
    }

    @Override
    public void setData(List<LikeBean> mBean){
        // Each call builds a new adapter, which replaces any earlier selection.
        mAdapter = new MineLikeAdapter(this,mBean);
        grdLike.setAdapter(mAdapter);
    }

    @Override
    public void setHobby(){
        RxBus.getDefault().post(new RxBusData.HomeEvent(""));
        ToastUtils.showToast("添加喜好成功");
        finish();
    }
    @OnClick(R.id.bt_ensure)
    public void onClick(){
        // Without choices (no reply yet, or none to pick from) there is no adapter and nothing to
        // send.
        if(! isLogin() && mAdapter != null){
            String mIds = mAdapter.getID();
            // An empty id string sends nothing and shows no message.
            if(! TextUtils.isEmpty(mIds)) {
                mParams.put("category_id",mIds);
                mParams.put("token", PanApplication.getInstance().getToken());
                mPresenter.getHobby(mParams);
            }
        }
    }
    @Override
    public int getContentLayout() {
        return R.layout.activity_like;
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .build().inject(this);
        return mPresenter;
    }
    /**
     * 喜好选项勾选
     * @param mOptOn 勾选的对象
     */
    public void setLike(List<LikeBean> mOptOn){
        llLayoutLike.removeAllViews();
        int size = mOptOn.size();
        if(size == 0){
            return;
        }
        if(size > 3){
            size = 3;
        }
        for(int i = 0 ; i < size; i++) {
            View mView = ContextUtils.inflate(this, R.layout.layout_mine_like);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 20-pixel left margin separates the chips; setMargins takes raw pixels, not dp.
            lp.setMargins(20, 0, 0, 0);
            mView.setLayoutParams(lp);
            TextView mName = ButterKnife.findById(mView, R.id.tv_course_name);
            final LikeBean mBean = mOptOn.get(i);
            // A null name is shown as an empty label.
            mName.setText(mBean.getName() == null ? "" :mBean.getName());
            mView.findViewById(R.id.ll_head).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mBean is final so the listener can pass this chip's item to the adapter.
                    mAdapter.setDeleteItme(mBean);
                }
            });
            llLayoutLike.addView(mView);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
