/*
 * Shows and edits the signed-in user's profile. bindView creates a shared mParams map holding the
 * token and asks the presenter for the current profile, which comes back through setData to fill
 * the views. The sex sheet, date dialog and city dialog each write their choice into both a view
 * and mParams. rightClick then adds the intro, nickname and phone text and sends the whole map
 * with getAmend, and setAmend closes the screen when that succeeds. The header photo takes a
 * separate path: a result from PanoramaSetActivity is compressed, shown, written to a file and
 * uploaded as multipart parts through getAmendPic.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.CityBean;
import com.telnono.achina.teacheryang.bean.UserInfoBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerMineComponent;
import com.telnono.achina.teacheryang.dialogs.ActionSheetDialog;
import com.telnono.achina.teacheryang.dialogs.CityDialog;
import com.telnono.achina.teacheryang.dialogs.DataDialog;
import com.telnono.achina.teacheryang.presenter.UserPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IUserView;
import com.telnono.achina.teacheryang.utils.BitmapUtil;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.view.activity.PanoramaSetActivity;
import com.telnono.achina.teacheryang.widget.CustomEditText;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 修改个人资料.
 */

public class UserInfoActivity extends BaseActivity implements IUserView.View, CityDialog.ICheckedCity {
    /**
     * Filled by setupActivityComponent through the Dagger component before the base class uses it.
     */
    @Inject
    UserPresenter mPresenter;
    @Bind(R.id.tv_name)
    CustomEditText tvName;
    @Bind(R.id.tv_phone)
    CustomEditText tvPhone;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_intro)
    EditText tvIntro;
    @Bind(R.id.img_header)
    ImageView imgHeader;
    /**
     * Multipart parts for the header upload, kept apart from mParams. The same keys are reused, so
     * a second upload overwrites the parts of the first.
     */
    private HashMap<String, RequestBody> mPicParams = new HashMap<>();
    private CityBean provinceBean, cityBean, areaBean;
    /**
     * Created in bindView. Gender, birth date and address are only added when the user picks them
     * in a dialog, so a save sends just those choices plus the token and the three text fields.
     */
    private HashMap<String, Object> mParams;
    /**
     * Both dialogs are built on their first click and then reused on later clicks.
     */
    private DataDialog mDataDialog;
    private ActionSheetDialog mSexDialog;

    @Override
    public int getContentLayout() {
        return R.layout.activity_userinfo;
    }


    /**
     * The save action, wired to the title's right label set in bindView. The text fields are read
     * and trimmed at save time and added to the same mParams, which bindView must already have
     * created.
     */
    @Override
    protected void rightClick() {
        super.rightClick();
        mParams.put("content", tvIntro.getText().toString().trim());
        mParams.put("nickname", tvName.getText().toString().trim());
        mParams.put("mobile", tvPhone.getText().toString().trim());
        mPresenter.getAmend(mParams);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        setTitleContent(R.drawable.but_xxb_left, "修改资料", "保存");
        // The default picture stays until setData loads the user's own header image.
        GlideUtils.loadImageCircle(R.drawable.ic_mine_default_header, imgHeader);
        // mParams must exist before any dialog callback or rightClick writes into it.
        mParams = new HashMap<>();
        mParams.put("token", PanApplication.getInstance().getToken());
        mPresenter.getData(mParams);
    }

    @OnClick({R.id.rl_layout_header, R.id.tv_sex, R.id.tv_birthday, R.id.tv_city})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_layout_header:
                // Without the camera permission the user only sees a toast. Otherwise
                // PanoramaSetActivity is started with SYS_INDEX_FOUR, the request code that
                // onActivityResult checks for.
                if (!ContextUtils.checkWriteExternalPermission(UserInfoActivity.this, "android.permission.CAMERA")) {
                    ToastUtils.showToast("请您打开相机相关权限");
                } else {
                    Intent intent = new Intent(UserInfoActivity.this, PanoramaSetActivity.class);
                    startActivityForResult(intent, C.Int.SYS_INDEX_FOUR);
                }
                break;
            case R.id.tv_sex:
                if (mSexDialog == null) {
                    mSexDialog = new ActionSheetDialog(UserInfoActivity.this, setLayout());
                    mSexDialog.builder();
                }
                mSexDialog.show();
                break;
            case R.id.tv_birthday:
                if (mDataDialog == null) {
                    mDataDialog = new DataDialog(this, null, new DataListener());
                    mDataDialog.builder();
                }
                mDataDialog.show();
                break;
            case R.id.tv_city:
                // Unlike the sex and date dialogs, the city dialog is built anew on each click.
                // Its choice comes back through checkedCity because this activity passes itself as
                // the listener.
                CityDialog cityDialog = new CityDialog(this, this);
                cityDialog.builder().show();
                break;
        }
    }


    /**
     * Builds the content of the sex sheet. Each option sets the label and stores gender code 1 or
     * 2, the same codes setData reads back, then closes the sheet held in mSexDialog.
     */
    private View setLayout() {
        View mView = getLayoutInflater().inflate(R.layout.dialog_mine_sex, null);
        mView.findViewById(R.id.tv_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSex.setText("男");
                mParams.put("gender", 1);
                mSexDialog.dissmiss();
            }
        });
        mView.findViewById(R.id.tv_girl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSex.setText("女");
                mParams.put("gender", 2);
                mSexDialog.dissmiss();
            }
        });
        return mView;
    }

    /**
     * Formats the picked date as year-month-day with no zero padding. For example, 1990, 5 and 3
     * give "1990-5-3", which is both shown and stored under the key "bitrth".
     */
    private class DataListener implements DataDialog.OnRightClickListener {
        @Override
        public void onRightClickListener(int mYear, int mMonth, int mDay, int mDayOfWeek) {
            String date = mYear + "-" + mMonth + "-" + mDay;
            tvBirthday.setText(date);
            mParams.put("bitrth", date);
        }
    }

    /**
     * Fills the views from the loaded profile and shows a null text field as empty. A gender other
     * than "1" or "2" leaves tvSex unchanged. Loaded values are not copied into mParams, so only
     * fields picked again in a dialog are sent on save.
     */
    @Override
    public void setData(UserInfoBean mBean) {
        GlideUtils.loadImageCircle(mBean.getPic(), imgHeader);
        tvPhone.setText(mBean.getMobile() == null ? "" : mBean.getMobile());
        tvName.setText(mBean.getNickname() == null ? "" : mBean.getNickname());
        if (mBean.getGender().equals("1")) {
            tvSex.setText("男");
        } else if (mBean.getGender().equals("2")) {
            tvSex.setText("女");
        }
        tvBirthday.setText(mBean.getBitrth() == null ? "" : mBean.getBitrth());
        tvCity.setText(mBean.getAddress() == null ? "" : mBean.getAddress());
        tvIntro.setText(mBean.getContent() == null ? "" : mBean.getContent());
    }

    @Override
    public void setAmend() {
        // Reached after a successful save: a toast is shown and the screen closes.
        ToastUtils.showToast("资料修改成功");
        finish();
    }

    @Override
    public void checkedCity(CityBean provinceBean, CityBean cityBean, CityBean areaBean) {
        // The three names are joined with three spaces each, for example "A   B   C". The same
        // string is shown and sent as address.
        String cityName = provinceBean.getCity_name() + "   " + cityBean.getCity_name() + "   " + areaBean.getCity_name();
        tvCity.setText(cityName);
        mParams.put("address", cityName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. The camera result is expected to carry the bitmap in
        // the "data" extra.
        if (data != null) {
            if (requestCode == C.Int.SYS_INDEX_FOUR) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                //压缩图片
                bitmap = BitmapUtil.compressImage(bitmap);
                imgHeader.setImageBitmap(bitmap);
                // The compressed bitmap is written to a file, and that file is sent as the
                // image/jpg body.
                File mFile = ContextUtils.getFile(bitmap);
                RequestBody photo = RequestBody.create(MediaType.parse("image/jpg"), mFile);
                // The token is sent as its own part with no media type.
                mPicParams.put("token", RequestBody.create(null, PanApplication.getInstance().getToken()));
                // The key closes the part name's quote and appends a filename. If the key is
                // placed inside a name="..." header, the part reads as pic with the file's name.
                mPicParams.put("pic\"; filename=\"" + mFile.getName(), photo);
                mPresenter.getAmendPic(mPicParams);
            }
        }
    }

    /**
     * Injection must happen before mPresenter is returned, or the base class would receive null.
     */
    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent.builder().appComponent(appComponent).build().inject(this);
        return mPresenter;
    }
}
