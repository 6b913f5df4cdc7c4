/*
 * Shows a web page given by the "url" Intent extra in a WebView, with a progress dialog that
 * closes when a page finishes loading. The page's title is copied into the header, links open
 * inside the same view, and the back key steps through page history before leaving. The WebView is
 * kept in a static field so the static Reload can run a page script, chosen by the static
 * reloadType and userid, from outside the activity. onCreate sets that field and onDestroy clears
 * it.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnono.achina.teacheryang.R;

public class BrowseActivity extends Activity {

    private LinearLayout linearLayoutBack;
    /**
     * The dialog is shown in onCreate and dismissed in onPageFinished.
     */
    private ProgressDialog progressDialog = null;
    /**
     * Static so Reload can reach the view without an activity reference; it is set in onCreate and
     * cleared in onDestroy.
     */
    public static WebView wbShow;
    private String bUrl;
    /**
     * For reload type "3" this value is pasted straight into the script text. For example, "42"
     * gives javascript:andriodDenglu(42);.
     */
    public static String userid = "";
    /**
     * The default of "1" means Reload calls the main-page refresh unless another type is set
     * first.
     */
    public static String reloadType = "1";
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bUrl = getIntent().getStringExtra("url");

        setContentView(R.layout.activity_browse);

        linearLayoutBack = (LinearLayout) findViewById(R.id.linearLayoutBack);
        linearLayoutBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        this.tvTitle = (TextView) findViewById(R.id.TextView02);

        progressDialog = ProgressDialog.show(BrowseActivity.this, null, "请稍后...", true);
        // The back key can close the dialog, but a tap outside it cannot.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        wbShow = (WebView) findViewById(R.id.wbShow);

        // Passing true clears the disk cache files as well as the memory cache, so the page is not
        // served from an earlier visit's cache.
        wbShow.clearCache(true);

        loadData(bUrl);

    }

    /**
     * Calls a page script chosen by reloadType "1", "2" or "3"; any other value does nothing.
     * Requires the screen to be open (created and not yet destroyed) so wbShow is set.
     */
    public static void Reload() {
        //主页面刷新
        if (reloadType.equals("1")) {
            wbShow.loadUrl("javascript:andriod();");
        }
        //共享面刷新
        else if (reloadType.equals("2")) {
            wbShow.loadUrl("javascript:andriod2();");
        }

		/*登录刷新*/
        else if (reloadType.equals("3")) {
            wbShow.loadUrl("javascript:andriodDenglu(" + userid + ");");
        }

    }

    public void loadData(String bUrl) {

        // An empty document is loaded first so that earlier content is replaced before the real
        // URL is loaded.
        wbShow.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);

        wbShow.loadUrl(bUrl);

        wbShow.getSettings().setAllowFileAccess(true);
        wbShow.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = wbShow.getSettings();
        webSettings.setUseWideViewPort(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(false);
        // With LOAD_CACHE_ELSE_NETWORK, cached resources are used even when expired, and the
        // network is used only when no cached copy exists.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        // DOM storage is turned on so that pages using localStorage can work in this view.
        webSettings.setDomStorageEnabled(true);
        wbShow.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);

                if (view.getContentHeight() != 0) {
                }

                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps every link inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

        });
        wbShow.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // 显示网页加载的标题
                tvTitle.setText(title);
                super.onReceivedTitle(view, title);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the WebView's history. Once there is nothing to go back to, the
        // normal back handling finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wbShow.canGoBack()) {
            this.wbShow.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Clearing the static field means the view is no longer referenced after the screen is
        // destroyed. Reload must not be called from then on.
        wbShow = null;
        super.onDestroy();
    }

}
