/*
 * Settings screen with four notification switches and a link to the password change screen.
 * bindView builds a parameter map holding the login token and asks the injected presenter for the
 * current settings. The presenter answers through setData, which ticks each box whose value is
 * "1". Every tap on a switch writes that switch's new state into the same map and sends it again
 * through getFindData, so the map carries all earlier switch values too.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.SystemBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMineComponent;
import com.telnono.achina.teacheryang.presenter.SystemPresenter;
import com.telnono.achina.teacheryang.presenter.impl.ISystemView;

import java.util.HashMap;

import javax.inject.Inject;

public class SystemSetupActivity extends BaseActivity implements ISystemView.View {
    @Inject
    SystemPresenter mPresenter;
    @Bind(R.id.cb_comment)
    CheckBox cbComment;
    @Bind(R.id.cb_like)
    CheckBox cbLike;
    @Bind(R.id.cb_attention)
    CheckBox cbAttention;
    @Bind(R.id.cb_system_msg)
    CheckBox cbSystemMsg;
    /**
     * Shared by the first load and every later switch change; it is created in bindView, so
     * onClick must not run before that.
     */
    private HashMap<String, Object> mParams;

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injection has to happen before the return, since mPresenter stays null until the
        // component fills it in.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "设置", 0);
        mParams = new HashMap<>();
        mParams.put("token", PanApplication.getInstance().getToken());
        mPresenter.getFindData(mParams);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_system_setup;
    }


    @Override
    public void setData(SystemBean mBean) {
        // Any value other than "1" leaves the box unchecked.
        cbComment.setChecked(mBean.getC_switch().equals("1"));
        cbLike.setChecked(mBean.getU_switch().equals("1"));
        cbAttention.setChecked(mBean.getN_switch().equals("1"));
        cbSystemMsg.setChecked(mBean.getS_switch().equals("1"));
    }

    @OnClick({R.id.tv_alter_password, R.id.cb_comment, R.id.cb_like, R.id.cb_attention, R.id.cb_system_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_alter_password:
                startIntent(AlterPasswrodActivity.class);
                break;
            case R.id.cb_comment:
                // A CheckBox toggles before its click listener runs, so a box just ticked sends
                // "1" and one just cleared sends "2"; the entry then stays in mParams for every
                // later request.
                mParams.put("c_switch", cbComment.isChecked() ? "1" : "2");
                mPresenter.getFindData(mParams);
                break;
            case R.id.cb_like:
                mParams.put("u_switch", cbLike.isChecked() ? "1" : "2");
                mPresenter.getFindData(mParams);
                break;
            case R.id.cb_attention:
                mParams.put("n_switch", cbAttention.isChecked() ? "1" : "2");
                mPresenter.getFindData(mParams);
                break;
            case R.id.cb_system_msg:
                mParams.put("s_switch", cbSystemMsg.isChecked() ? "1" : "2");
                mPresenter.getFindData(mParams);
                break;
        }
    }
}
