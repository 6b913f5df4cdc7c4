/*
 * Shows one article. The id from the launching intent is sent to the injected presenter, which
 * answers through setData with a bean whose content is written to a file and loaded into the
 * WebView, while author, time, read count and share count fill the text views. Those text views
 * are made visible only once the page finishes loading. The share dialog is built lazily from the
 * right title button; its callbacks turn the same id into a share link, and activity results and
 * new intents are forwarded to it.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.EssayBean;
import com.telnono.achina.teacheryang.component.AppComponent;
import com.telnono.achina.teacheryang.component.DaggerFindComponent;
import com.telnono.achina.teacheryang.dialogs.ShareDialog;
import com.telnono.achina.teacheryang.presenter.EssayPresenter;
import com.telnono.achina.teacheryang.presenter.impl.IEssayView;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.utils.ToastUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class EssayDetailsActivity extends BaseActivity implements IEssayView.View,ShareDialog.IShare {
    @Bind(R.id.tv_author)
    TextView tvAuthor;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.web_mesh)
    WebView webMesh;
    /**阅读数*/
    @Bind(R.id.tv_read_num)
    TextView tvReadNum;
    /**转发*/
    @Bind(R.id.tv_intransit_num)
    TextView tvIntransitNum;
    @Inject
    EssayPresenter mPresenter;
    /**
     * Built in bindView with the single key article_id and passed to the presenter's request.
     */
    private HashMap<String,Object> mParams;
    /**
     * Article id from the intent extra "id"; every share callback formats it into the link, so it
     * must be set before sharing.
     */
    private String mId;
    /**
     * Null until the first right-button click; onActivityResult and onNewIntent skip forwarding
     * while it is null.
     */
    private ShareDialog shareDialog;

    @Override
    public int getContentLayout() {
        return R.layout.activity_essay_webview;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        // With a missing or empty id the WebView is left unconfigured and no request is made.
        if (!TextUtils.isEmpty(mId)){
            webMesh.getSettings().setDefaultTextEncodingName("UTF-8");
            webMesh.getSettings().setJavaScriptEnabled(true);
            WebSettings webSettings = webMesh.getSettings();
            webSettings.setUseWideViewPort(false);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(false);
            // Pages come from the cache when a copy exists and from the network otherwise;
            // SINGLE_COLUMN with wide viewport and overview mode off lays the content out to the
            // view's width.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            mParams = new HashMap<>();
            mParams.put("article_id",mId);
            mPresenter.getFindData(mParams);
            // setData writes the content to a file before loading it, so missing storage access
            // only raises a toast and the request still goes ahead.
            if (!ContextUtils.checkWriteExternalPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ToastUtils.showToast("请您允许文件相关权限");
            }
        }
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        // Reusing one instance keeps it as the target that onActivityResult and onNewIntent
        // forward to.
        if (shareDialog == null){
            shareDialog = new ShareDialog(this).builder();
        }
        shareDialog.show();
    }

    @Override
    protected BasePresenter setupActivityComponent(AppComponent appComponent) {
        // Injection must run before mPresenter is returned, otherwise null would be returned.
        DaggerFindComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        return mPresenter;
    }

    @Override
    public void setData(EssayBean mBean) {
        setTitleImg(R.drawable.but_xxb_left,mBean.getName(),R.drawable.but_find_share);
        webMesh.loadUrl("file://"+ ContextUtils.writeFile(mBean.getContent()));
        webMesh.setVisibility(android.view.View.VISIBLE);
        // A null author or time leaves the label empty, while a null count shows 0, e.g. a null
        // read_num gives the read label followed by 0.
        tvAuthor.setText(mBean.getAuthor()==null?"":"作者："+mBean.getAuthor());
        tvTime.setText(mBean.getAdd_time()==null?"":"发布时间："+mBean.getAdd_time());
        tvReadNum.setText(mBean.getRead_num() == null?"阅读数：0":"阅读数："+mBean.getRead_num());
        tvIntransitNum.setText(mBean.getShare_num() == null?"转发：0":"转发："+mBean.getShare_num());
        // A new client is set on every setData call, replacing any earlier one.
        webMesh.setWebViewClient(new WebViewClient(){   //重写WebViewClient,展示在自己的view上
            @Override
            public void onPageFinished(WebView view, String url) {//页面加载完成调用
                super.onPageFinished(view, url);
                // The labels are shown only after the page has loaded, so until then only the web
                // content area is visible.
                tvAuthor.setVisibility(android.view.View.VISIBLE);
                tvTime.setVisibility(android.view.View.VISIBLE);
                tvReadNum.setVisibility(android.view.View.VISIBLE);
                tvIntransitNum.setVisibility(android.view.View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {//开始加载网页时的监听
                super.onPageStarted(view, url, favicon);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the dialog before the superclass handles them; if sharing was never opened
        // they pass straight to the superclass.
        if (shareDialog != null) {
            shareDialog.handleResultData(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (shareDialog != null) {
            // Each new intent delivered to this activity is handed to the dialog's response
            // handler.
            shareDialog.handleWeiboResponse(intent);
        }
    }

    @Override
    public void shareQQ() {
        shareDialog.share2qqLoad(String.format("http://www.share-host.example/index.php?mod=share&act=article&id=%1$s",mId));
    }

    @Override
    public void shareZone() {
        shareDialog.share2ZoneLoad(String.format("http://www.share-host.example/index.php?mod=share&act=article&id=%1$s",mId));
    }

    @Override
    public void shareWxFriend() {
        shareDialog.shareWxFriendLoad(String.format("http://www.share-host.example/index.php?mod=share&act=article&id=%1$s",mId));
    }

    @Override
    public void shareWxCricle() {
        shareDialog.shareWxCircleLoad(String.format("http://www.share-host.example/index.php?mod=share&act=article&id=%1$s",mId));
    }

    @Override
    public void shareSina() {
        shareDialog.shareSinaLoad(String.format("http://www.share-host.example/index.php?mod=share&act=article&id=%1$s",mId));
    }
}
