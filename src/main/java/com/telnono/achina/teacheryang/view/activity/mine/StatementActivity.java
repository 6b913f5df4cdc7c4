/*
 * Shows the platform introduction page: a titled screen with a fixed layout and no presenter.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.os.Bundle;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.component.AppComponent;

/**
 * desc:  平台介绍
 */

public class StatementActivity extends BaseActivity{

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleImg(R.drawable.but_xxb_left,"平台介绍",0);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_statement;
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Returns no presenter, since the page loads nothing.
        return null;
    }
}
