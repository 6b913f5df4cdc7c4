/*
 * Screen for writing a text post with up to nine pictures and submitting it. bindView sets up the
 * title bar and gives the grid an adapter that holds the chosen pictures. picDialog opens the
 * image picker, limited to the slots still free. onActivityResult adds the returned paths to that
 * adapter. The title-bar button leads to submitData, which builds multipart bodies from the token,
 * the text and the adapter's files and passes them to the injected presenter. The presenter's
 * success callback, setData, broadcasts a calendar event, shows a toast and closes the screen.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.telnono.achina.teacheryang.C;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.adapter.AppJackPicAdapter;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerAttentionComponent;
import com.telnono.achina.teacheryang.dialogs.DialogUtils;
import com.telnono.achina.teacheryang.presenter.PostPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IPostView;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.rxbus.RxBusData;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.widget.NoScrollGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AttentionPostActivity extends BaseActivity implements IPostView.View {
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.et_describe)
    EditText etDescribe;
    @Bind(R.id.gv_put_pick)
    NoScrollGridView gvPutPick;//九宫格
    @Inject
    PostPresenter mPresenter;//p层
    /**
     * The same cap goes to the adapter and into picDialog's count of free slots, so both limits
     * stay in step.
     */
    private int maxPics = 9;//设置上传数量
    private AppJackPicAdapter appJackPicAdapter;//图片适配器

    @Override
    public void setData() {//成功
        // The event carries two empty strings, and subscribers on the bus use it as a signal to
        // reload after a new post.
        RxBus.getDefault().post(new RxBusData.CalendarEvent("", ""));
        ToastUtils.showToast("发布成功");
        finish();
    }


    @Override
    public void bindView(Bundle savedInstanceState) {//初始化
        setTitleContent(R.drawable.but_xxb_left, "发帖", "发布");
        // The adapter owns the list of chosen picture paths, and both picDialog and submitData
        // read it from here.
        appJackPicAdapter = new AppJackPicAdapter(this, maxPics);
        gvPutPick.setAdapter(appJackPicAdapter);
        tvTitleRight.setTextColor(getResources().getColor(R.color.text_color_6));
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {//dagger2
        DaggerAttentionComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        // Injection must happen before this return, otherwise the base class receives a null
        // presenter.
        return mPresenter;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_post_attention;
    }

    @Override
    protected void rightClick() {//确定按钮
        super.rightClick();
        submitData();
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // Trimming makes text that is only whitespace count as empty, so no request is sent for
        // it.
        String mDescribe = etDescribe.getText().toString().trim();
        if (TextUtils.isEmpty(mDescribe)) {
            ToastUtils.showToast("请输入内容");
        } else {
            List<File> listFile = appJackPicAdapter.getFiles();
            // The keys become part names. Only the picture keys vary, and they vary by file name,
            // so two files with the same name share one key and the later one replaces the
            // earlier.
            Map<String, RequestBody> photos = new HashMap<>();
            photos.put("token", RequestBody.create(null, PanApplication.getInstance().getToken()));
            photos.put("content", RequestBody.create(null, mDescribe));
            for (int i = 0; i < listFile.size(); i++) {
                photos.put("pic[]\"; filename=\"" + listFile.get(i).getName(), RequestBody.create(MediaType.parse("image/jpg"), listFile.get(i)));
            }
            // The progress dialog opens before the request starts. This method does not dismiss
            // it.
            DialogUtils.getInstance().showProgressDialog(this, null);
            mPresenter.getData(photos);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker can return no Intent, and then there is nothing to add.
        if (data == null) {
            return;
        }
        // The request code has to match the one picDialog passes to startActivityForResult.
        if (requestCode == C.Int.SYS_INDEX_FOUR) {
            //返回多张照片
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            ArrayList<String> list = new ArrayList<>();
            for (ImageItem item : images) {
                list.add(item.path);
            }
            appJackPicAdapter.addList(list);
        }
    }

    /***
     * 选择图片方法
     */
    public void picDialog() {
        // Example: with 3 pictures already chosen, 9 − 3 = 6, so the picker allows 6 more. With 9
        // chosen the result is 0, and the toast appears instead of the picker.
        int mPickNum = maxPics - appJackPicAdapter.getList().size();
        if (mPickNum <= 0) {
            ToastUtils.showToast("您选择图片已完成");
            return;
        }
        //设置图片选择器
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(false);
        imagePicker.setSelectLimit(mPickNum);
        imagePicker.setCrop(false);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, C.Int.SYS_INDEX_FOUR);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
