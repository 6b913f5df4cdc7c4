/*
 * Collects a bank name, card number, holder name and branch address, validates them, and submits
 * them with the login token through BankPresenter. On success the presenter calls setData, which
 * posts a BankEvent on RxBus carrying the submitted values and closes the screen. mParams links
 * the two steps: onClick fills it and setData reads it back.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMineComponent;
import com.telnono.achina.teacheryang.presenter.BankPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IBankView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.widget.CustomEditText;

import java.util.HashMap;

import javax.inject.Inject;

public class AddBankActivity extends BaseActivity implements IBankView.View {
    @Inject
    BankPresenter mPresenter;
    @Bind(R.id.et_bank_name)
    CustomEditText etBankName;
    @Bind(R.id.et_bank_number)
    CustomEditText etBankNumber;
    @Bind(R.id.et_name)
    CustomEditText etName;
    @Bind(R.id.et_bank_address)
    CustomEditText etBankAddress;

    /**
     * Rebuilt on each valid submission. Its keys are the request fields that setData later reads
     * back for the event.
     */
    private HashMap<String,String> mParams;

    /**
     * Checks run in a fixed order, and only the first failure shows a toast. The fourth argument
     * holds the bank branch address.
     */
    private boolean isParams(String mBankName, String mBankNumber, String name,String bankAddress) {
        boolean isYes = false;
        if (TextUtils.isEmpty(mBankName)) {
            ToastUtils.showToast("银行名称不能为空");
        } else if (TextUtils.isEmpty(mBankNumber)){
            ToastUtils.showToast("银行卡号不能为空");
        } else if (TextUtils.isEmpty(name)){
            ToastUtils.showToast("持卡人姓名不能为空");
        } else if (TextUtils.isEmpty(bankAddress)){
            ToastUtils.showToast("开户行地址不能为空");
        } else if (mBankNumber.length()!=16&&mBankNumber.length()!=19){
            ToastUtils.showToast("银行卡号位数有误");
        }
        else {
            isYes = true;
        }
        return isYes;
    }
    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "添加银行卡", C.Int.SYS_INDEX_ZERO);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_add_bank;
    }

    /**
     * Injection must finish before returning, or the presenter handed back would be null.
     */
    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.bt_confirm)
    public void onClick() {
        // Inputs are trimmed first, so an entry of only spaces fails the empty check.
        String mBankName = etBankName.getText().toString().trim();
        String mBankNumber = etBankNumber.getText().toString().trim();
        String mName = etName.getText().toString().trim();
        String mBankAddress = etBankAddress.getText().toString().trim();
        if (isParams(mBankName, mBankNumber, mName,mBankAddress)) {
            // A fresh map per submission means setData reports the values of the most recent
            // submission.
            mParams = new HashMap<>();
            mParams.put("token", PanApplication.getInstance().getToken());
            mParams.put("bank_name",mBankName);
            mParams.put("card_no",mBankNumber);
            mParams.put("name",mName);
            mParams.put("open_bank",mBankAddress);
            mPresenter.getData(mParams);
        }

    }

    /**
     * Called on success. It reads mParams, so it depends on onClick having built the map first.
     */
    @Override
    public void setData() {
        ToastUtils.showToast("添加成功");
        // Listeners receive the values under the same keys that were sent, in the order bank name,
        // card number, holder name, branch address.
        RxBus.getDefault().post(new RxBusData.BankEvent(mParams.get("bank_name"),mParams.get("card_no"),mParams.get("name"),mParams.get("open_bank")));
        finish();
    }
}
