/*
 * Changes the user's password. The field bound to et_phone holds the old password, and the other
 * two hold the new password and its repeat. A valid entry is sent with the login token through
 * AlterPresenter. setData, called on success, shows a toast and closes the screen. The
 * forgot-password and register views in the same layout open their own activities, while the three
 * social icons do nothing.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMainComponent;
import com.telnono.achina.teacheryang.presenter.AlterPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IAlterView;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.view.activity.FindPassWordActivity;
import com.telnono.achina.teacheryang.view.activity.RegisterActivity;
import com.telnono.achina.teacheryang.widget.CustomEditText;

import java.util.HashMap;

import javax.inject.Inject;

public class AlterPasswrodActivity extends BaseActivity implements IAlterView.View {

    @Inject
    AlterPresenter mPresenter;

    @Bind(R.id.et_phone)
    CustomEditText etPhone;
    @Bind(R.id.et_passwrod)
    CustomEditText etPasswrod;

    @Bind(R.id.et_again_passwrod)
    CustomEditText etAgainPasswrod;
    /**
     * Rebuilt on each valid submission with the token and all three password values.
     */
    private HashMap<String, Object> mParams;

    /**
     * Checks run in order and only
     * the first failure shows a toast. It passes only when the repeat equals the new password; the
     * old one is never compared.
     */
    private boolean isParams(String oldPassword, String newPassword, String againPassword) {
        boolean isYes = false;
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.showToast("旧密码不能为空");
        } else if (TextUtils.isEmpty(newPassword)){
            ToastUtils.showToast("新密码不能为空");
        } else if (TextUtils.isEmpty(againPassword)){
            ToastUtils.showToast("再次输入新密码不能为空");
        } else if (!againPassword.equals(newPassword)){
            ToastUtils.showToast("两次旧密码输入不一样");
        }
        else {
            isYes = true;
        }
        return isYes;
    }
    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "修改密码", C.Int.SYS_INDEX_ZERO);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_alter_password;
    }

    /**
     * Injection must finish before the return, or the presenter handed back would be null.
     */
    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the login button before onClick(View). Nothing is sent unless isParams passes, and a
     * failed check only shows its toast.
     */
    @OnClick(R.id.bt_login)
    public void onClick() {
        // The et_phone field is read as the old password.
        String mOldPw = etPhone.getText().toString().trim();
        String mPw = etPasswrod.getText().toString().trim();
        String mAgainPw = etAgainPasswrod.getText().toString().trim();
        if (isParams(mOldPw, mPw, mAgainPw)) {
            mParams = new HashMap<>();
            // Request keys: password carries the old value, password2 the new one and againpwd2
            // the repeat.
            mParams.put("token", PanApplication.getInstance().getToken());
            mParams.put("password",mOldPw);
            mParams.put("password2",mPw);
            mParams.put("againpwd2",mAgainPw);
            mPresenter.getData(mParams);
        }

    }

    @Override
    public void setData() {
        ToastUtils.showToast("修改成功");
        finish();

    }
    /**
     * A login tap reaches here after onClick() has already run the submission; its case adds
     * nothing.
     */
    @OnClick({R.id.bt_login,R.id.tv_forget,R.id.bt_register, R.id.img_wx, R.id.img_qq, R.id.img_wb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login:

                break;
            case R.id.tv_forget:
                startIntent(FindPassWordActivity.class);
                break;
            case R.id.bt_register:
                startIntent(RegisterActivity.class);
                break;
            case R.id.img_wx:
                break;
            case R.id.img_qq:
                break;
            case R.id.img_wb:
                break;
        }
    }
}
