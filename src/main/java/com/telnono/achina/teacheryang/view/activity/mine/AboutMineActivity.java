/*
 * Shows the app version and a contact phone number, places a call to that number when its row is
 * tapped, and opens StatementActivity from the statement link. It needs no presenter, so
 * setupActivityComponent returns null. Its setup lives in onCreate rather than bindView.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.component.AppComponent;

public class AboutMineActivity extends BaseActivity {

    @Bind(R.id.tv_version)
    TextView tv_version;
    @Bind(R.id.tv_tel_num)
    TextView tv_tel_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleImg(R.drawable.but_xxb_left,"关于我们",0);
        setVersion();
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        return null;
    }

    /**
     * Any exception, whether from getVersionName or a null view, is only printed, and the version
     * text stays as the layout set it.
     */
    private void setVersion() {
        try{
            tv_version.setText("当前新版本："+PanApplication.getInstance().getVersionName());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.rl_tel})
    public void toTel(View view) {
        // The number comes from the shown text, trimmed. For " 12345 " the call URI becomes
        // tel:12345, and an empty text does nothing.
        String telNum = tv_tel_num.getText().toString().trim();
        if(!TextUtils.isEmpty(telNum)){
            try {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + telNum);
                intent.setData(data);
                // ACTION_CALL dials without the user confirming, so it is started only when
                // CALL_PHONE is already granted. Otherwise the tap has no effect.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent);
                }
            }catch (ActivityNotFoundException e){

            }
        }

    }

    @OnClick({R.id.tv_statement})
    public void toStatement(View view) {
        startIntent(StatementActivity.class);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_about_mine;
    }
}
