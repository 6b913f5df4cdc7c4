/*
 * Wallet screen that shows the balance passed in the intent and opens FundActivity from the fund
 * entry; it has no presenter, so setupActivityComponent returns null.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.component.AppComponent;

/**
 * desc:  钱包: the balance that Mine passes as "balance", and the income and spending records.
 */
public class MineMoneyActivity extends BaseActivity {

    @Bind(R.id.tv_balance)
    TextView tvBalance;

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left, "钱包", 0);
        String balance = getIntent().getStringExtra("balance");
        // A missing balance extra shows as ¥0, and an extra such as "12.50" shows unchanged as
        // ¥12.50, since no number formatting is done.
        tvBalance.setText("¥" + (balance == null ? "0" : balance));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_mine_money;
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        return null;
    }

    @OnClick(R.id.tv_fund)
    public void onClick() {
        // The records screen opens with no extras.
        startIntent(FundActivity.class);
    }
}
