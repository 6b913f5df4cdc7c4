/*
 * Detail screen for a single message; its title and body come from the "title" and "content"
 * extras of the launching intent.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.component.AppComponent;

public class MessageDiscussActivity extends BaseActivity
{

    @Bind(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getContentLayout() {
        return R.layout.activity_message_discuss;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // A default title is set first, so it stays when no "title" extra is given.
        setTitleImg(R.drawable.but_xxb_left, "详细消息", C.Int.SYS_INDEX_ZERO);
        String title = getIntent().getStringExtra("title");
        // The content is read only when a title is present; a content extra sent without a title
        // is not shown.
        if (title != null) {
            setTitleImg(R.drawable.but_xxb_left, title, C.Int.SYS_INDEX_ZERO);
            String mContent = getIntent().getStringExtra("content");
            if (mContent != null) {
                // Concatenating with "" passes a String to setText; null is already excluded by
                // the check above.
                tvContent.setText("" + mContent);
            }
        }


    }


    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // No presenter for this screen.
        return null;
    }
}
