/*
 * Formats one account transaction from a CapitalBean: the balance shown with it, its time, a label
 * chosen by its type, and the signed amount. init attaches a click listener to mView after the
 * base setup. setData needs the bound fields in place.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseHolder;
import com.telnono.achina.teacheryang.bean.CapitalBean;

public class FundHolder extends BaseHolder<CapitalBean> {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_category)
    TextView tvCategory;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_turnover)
    TextView tvTurnover;
    public FundHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
        mView.setOnClickListener(new OnViewListener());
    }
    @Override
    public void setData(CapitalBean mData) {
        super.setData(mData);
        // A null balance leaves only the label prefix, with no number after it.
        tvCategory.setText(mData.getBalance_now()==null? "余额："  :  "余额："+mData.getBalance_now());
        tvTime.setText(mData.getAdd_time());
        // The type string picks the label and sign: "1" and "3" prefix the money with a minus and
        // "2" with a plus, so type "2" with money "50" gives "+50". Any other type sets neither
        // view, and a null type throws in the switch.
        switch (mData.getType()){
            case "1":
                tvName.setText("购买课程");
                tvTurnover.setText("-" + mData.getMoney());
                break;
            case "2":
                tvName.setText("收入");
                tvTurnover.setText("+" + mData.getMoney());
                break;
            case "3":
                tvName.setText("提现");
                tvTurnover.setText("-" + mData.getMoney());
                break;
        }
    }

    private class OnViewListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
        }
    }
}
