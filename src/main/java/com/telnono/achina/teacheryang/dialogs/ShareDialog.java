/*
 * Shows a bottom-anchored share sheet and sends images or web links to WeChat, QQ, Qzone and Weibo
 * through their SDKs. Call builder() first, then show(); button taps are forwarded to an IShare
 * handler, which is expected to call back into the public share methods with the content to send.
 * Results come back three ways: QQ results through the shared qqShareListener, Weibo results
 * through onResponse after the host Activity forwards its intent, and WeChat results as BaseResp
 * events on the RxBus. Every result path shows a toast and dismisses the dialog.
 */
package com.telnono.achina.teacheryang.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.constant.WBConstants;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ShareDialog implements IWeiboHandler.Response, View.OnClickListener {

    /**
     * Static, so one Tencent instance is shared by every ShareDialog; it is fetched lazily from
     * the application by the first QQ or Qzone share.
     */
    private static Tencent mTencent = null;
    /**
     * Null until builder() runs; setCancelable() and show() dereference it without a check, so
     * builder() must come first.
     */
    private Dialog dialog;
    private View view;
    private Context context;
    private LayoutInflater inflater;
    private IUiListener qqShareListener = new QQShareListener();
    private IWeiboShareAPI mWeiboShareAPI = null;
    /**
     * Receives the button taps; when null, only the cancel button does anything.
     */
    private IShare iShare;
    /**
     * Non-null and still subscribed only while a WeChat request is waiting for its answer;
     * initRxBus() uses this to avoid subscribing twice.
     */
    private Subscription rxSubscription;

    /**
     * The context must implement IShare, or the cast throws ClassCastException; it should also be
     * an Activity, because the QQ and Weibo calls cast it to one.
     */
    public ShareDialog(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context.getApplicationContext());
        iShare = (IShare) context;
    }

    public ShareDialog(Context context, IShare share) {
        this.context = context;
        inflater = LayoutInflater.from(context.getApplicationContext());
        iShare = share;
    }

    public ShareDialog builder() {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        view = inflater.inflate(R.layout.dialog_share, null);
        dialog.setContentView(view);
        // Giving the view a minimum width equal to the screen width makes the sheet span the full
        // width.
        view.setMinimumWidth(ContextUtils.getSreenWidth(context));
        dialog.setContentView(view);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Every back-key event is consumed by returning true, but only the first
                // ACTION_DOWN without repeats dismisses. This keeps the ACTION_UP and auto-repeat
                // events from reaching the Activity behind the dialog.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                        dialog.dismiss();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero x and y offsets pins the window to the bottom-left corner.
        dialogWindow.setGravity(Gravity.LEFT
                | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_wxfriends).setOnClickListener(this);
        view.findViewById(R.id.tv_wxcircle).setOnClickListener(this);
        view.findViewById(R.id.tv_qqfriend).setOnClickListener(this);
        view.findViewById(R.id.tv_qqspace).setOnClickListener(this);
        view.findViewById(R.id.tv_sina).setOnClickListener(this);

        return this;
    }

    /**
     * WeChat share answers come back through WXEntryActivity on the bus. Only a dialog that sent a
     * request listens, until onEventMainThread has taken its answer.
     */
    private void initRxBus() {
        // A live subscription is reused, so two WeChat sends in a row still deliver each response
        // only once.
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            return;
        }
        // observeOn moves delivery to the main thread, so the toasts and dismiss() in
        // onEventMainThread run on the UI thread.
        rxSubscription = RxBus.getDefault().toObservable(BaseResp.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResp>() {
                    @Override
                    public void call(BaseResp baseResp) {
                        onEventMainThread(baseResp);
                    }
                });
    }

    public ShareDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void onEventMainThread(BaseResp baseResp) {
        // Only responses whose getType() is 2 are handled; any other BaseResp on the bus is
        // ignored and the subscription stays open.
        if (2 == baseResp.getType()) {
            // Unsubscribing before anything else keeps later bus events from reaching this dialog
            // once its answer has arrived.
            rxSubscription.unsubscribe();
            // An error code not listed here shows no toast but still dismisses.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.showToast("分享成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showToast("取消分享");
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    ToastUtils.showToast("分享失败");
                    break;
            }
            dismiss();
        }

    }

    /**
     * Called by the Weibo SDK from handleWeiboResponse(); an unlisted error code shows no toast
     * but still dismisses.
     */
    @Override
    public void onResponse(BaseResponse baseResponse) {
        switch (baseResponse.errCode) {
            case WBConstants.ErrorCode.ERR_OK:
                ToastUtils.showToast("分享成功");
                break;
            case WBConstants.ErrorCode.ERR_CANCEL:
                ToastUtils.showToast("取消分享");
                break;
            case WBConstants.ErrorCode.ERR_FAIL:
                ToastUtils.showToast("分享失败");
                break;
        }
        dismiss();
    }

    @Override
    public void onClick(View view) {
        // Cancel always closes the dialog; the share buttons need a share handler
        if (view.getId() == R.id.cancel || iShare != null) {
            switch (view.getId()) {
                case R.id.cancel:
                    dismiss();
                    break;
                case R.id.tv_wxfriends:
                    iShare.shareWxFriend();
                    break;
                case R.id.tv_qqfriend:
                    iShare.shareQQ();
                    break;
                case R.id.tv_sina:
                    iShare.shareSina();
                    break;
                case R.id.tv_qqspace:
                    iShare.shareZone();
                    break;
                case R.id.tv_wxcircle:
                    iShare.shareWxCricle();
                    break;
            }
            // Every handled click records the "share" analytics event and then dismisses, the
            // cancel button included.
            MobclickAgent.onEvent(context, "share");
            dismiss();
        }
    }

    /**
     * QQ and Qzone go through the same bundle and differ only in the Qzone auto-open flag, chosen
     * by type 1.
     */
    public void shareQQ(Bitmap bitmap) {
        share2qq(0, bitmap);
    }


    public void shareZone(Bitmap bitmap) {
        share2qq(1, bitmap);
    }


    /**
     * The type becomes the WeChat scene: 0 is the chat session and 1 is the timeline, so shareWx
     * posts to a chat and shareFriend posts to the timeline.
     */
    public void shareWx(Bitmap bitmap) {
        share2wx(0, bitmap);
    }

    public void shareFriend(Bitmap bitmap) {
        share2wx(1, bitmap);
    }


    public void shareSina(Bitmap bitmap) {
        share2sina(bitmap);
    }

    private void share2qq(int type, Bitmap bitmap) {
        // A null bitmap ends the call without any request or toast.
        if (bitmap == null) {
            return;
        }
        if (mTencent == null) {
            mTencent = PanApplication.getInstance().getTencent();
        }
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, context.getString(R.string.app_name));
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, "/storage/emulated/0/qr_attention.jpg");
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "http://www.home-page.example");
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, context.getString(R.string.app_name));
        // With type 1, the QZONE_AUTO_OPEN flag asks the QQ client to open the Qzone share screen
        // instead of the friend picker.
        if (type == 1) {
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        }
        mTencent.shareToQQ((Activity) context, params, qqShareListener);
    }

    private void share2wx(int type, Bitmap bitmap) {
        IWXAPI wxAPI = PanApplication.getInstance().getWxAPI();
        // If WeChat is not installed, only a toast is shown and no bus subscription is made.
        if (!wxAPI.isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
            return;
        }
        WXImageObject imgObj = new WXImageObject();
        // The bitmap is sent as raw bytes inside a WXImageObject.
        imgObj.imageData = ContextUtils.bitmapToArraryBtye(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = ContextUtils.buildTransaction("img");
        req.message = msg;
        req.scene = type;
        // The subscription is made before sendReq, so the response cannot arrive before there is a
        // listener for it.
        initRxBus();
        wxAPI.sendReq(req);

    }


    private void share2sina(Bitmap bitmap) {
        if (mWeiboShareAPI == null) {
            mWeiboShareAPI = PanApplication.getInstance().getmWeiboShareAPI();
        }
        // A request is sent only when Weibo is installed and supports the share API; otherwise a
        // toast asks the user to install or update it.
        if (mWeiboShareAPI.isWeiboAppInstalled() && mWeiboShareAPI.isWeiboAppSupportAPI()) {
            WeiboMessage weiboMessage = new WeiboMessage();
            weiboMessage.mediaObject = getImageObj(bitmap);
            // 2. 初始化从第三方到微博的消息请求
            SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
            // The current time in milliseconds serves as the transaction id.
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.message = weiboMessage;
            mWeiboShareAPI.sendRequest((Activity) context, request);
        } else {
            ToastUtils.showToast("请您安装或更新新浪微博");
        }

    }

    /**
     * 图片消息
     */
    private ImageObject getImageObj(Bitmap bitmap) {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(bitmap);
        return imageObject;
    }

    /**
     * Shares a web link to QQ friends, with fixed title and summary strings and a remote logo as
     * the image; unlike share2qq it has no Qzone flag.
     */
    public void share2qqLoad(String loadUrl) {
        if (mTencent == null) {
            mTencent = PanApplication.getInstance().getTencent();
        }
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, context.getString(R.string.load_title));
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, context.getString(R.string.load_content));
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, loadUrl);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "http://www.media-host.example/upload/common/hldj_logo.jpg");
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, context.getString(R.string.app_name));
        mTencent.shareToQQ((Activity) context, params, qqShareListener);
    }

    /**
     * Qzone's image-text share takes a list of image URLs under "imageUrl"; here that list always
     * holds the single logo. cflag adds the auto-open flag.
     */
    public void share2ZoneLoad(String loadUrl) {
        if (mTencent == null) {
            mTencent = PanApplication.getInstance().getTencent();
        }
        new QzoneShare(context, mTencent.getQQToken());
        Bundle params = new Bundle();
        params.putInt("req_type", QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString("title", context.getString(R.string.load_title));
        params.putString("summary", context.getString(R.string.load_content));
        params.putString("targetUrl", loadUrl);
        ArrayList<String> images = new ArrayList<String>();
        images.add("http://www.media-host.example/upload/common/hldj_logo.jpg");
        params.putStringArrayList("imageUrl", images);
        params.putInt("cflag", QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        mTencent.shareToQzone((Activity) context, params, qqShareListener);
    }

    /**
     * Flag 0 sends to a WeChat chat and flag 1 to the timeline, as in share2wx.
     */
    public void shareWxFriendLoad(String loadUrl) {
        share2wxLoad(0, loadUrl);
    }

    public void shareWxCircleLoad(String loadUrl) {
        share2wxLoad(1, loadUrl);
    }

    private void share2wxLoad(int flag, String loadUrl) {
        IWXAPI wxAPI = PanApplication.getInstance().getWxAPI();
        if (!wxAPI.isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = loadUrl;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        //发送到微信好友纬度
        if (flag == 0) {
            msg.title = context.getString(R.string.load_title);
            msg.description = context.getString(R.string.load_content);
        } else {
            msg.title = context.getString(R.string.load_title);
        }
        // The launcher icon is decoded on each call and set as the link thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = flag;
        // The subscription is made before sending, as in share2wx, so the answer is not missed.
        initRxBus();
        wxAPI.sendReq(req);
    }

    /**
     * The host Activity must pass its onActivityResult intent here, or QQ and Qzone outcomes never
     * reach qqShareListener.
     */
    public void handleResultData(Intent intent) {
        Tencent.handleResultData(intent, qqShareListener);
    }

    /**
     * The host Activity must forward the intent that Weibo returns with, usually from onNewIntent,
     * so the SDK can call onResponse on this instance.
     */
    public void handleWeiboResponse(Intent intent) {
        if (mWeiboShareAPI == null) {
            mWeiboShareAPI = PanApplication.getInstance().getmWeiboShareAPI();
        }
        mWeiboShareAPI.handleWeiboResponse(intent, this);
    }

    /**
     * Builds the same installed-and-supported check as share2sina, but the message is a web-page
     * object with the launcher icon as its thumbnail.
     */
    public void shareSinaLoad(String loadUrl) {
        if (mWeiboShareAPI == null) {
            mWeiboShareAPI = PanApplication.getInstance().getmWeiboShareAPI();
        }
        if (mWeiboShareAPI.isWeiboAppInstalled() && mWeiboShareAPI.isWeiboAppSupportAPI()) {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            WeiboMessage weiboMessage = new WeiboMessage();
            weiboMessage.mediaObject = getWebpageObj(thumb, loadUrl);
            // 2. 初始化从第三方到微博的消息请求
            SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.message = weiboMessage;
            mWeiboShareAPI.sendRequest((Activity) context, request);
        } else {
            ToastUtils.showToast("请您安装或更新新浪微博");
        }
    }

    private WebpageObject getWebpageObj(Bitmap bitmap, String loadUrl) {
        WebpageObject mediaObject = new WebpageObject();
        // A fresh GUID per call gives each shared page object its own identifier. The link goes
        // into both description and actionUrl, and the app name serves as title and default text.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = context.getString(R.string.app_name);
        mediaObject.description = loadUrl;
        mediaObject.setThumbImage(bitmap);
        mediaObject.actionUrl = loadUrl;
        mediaObject.defaultText = context.getString(R.string.app_name);

        return mediaObject;
    }

    /**
     * Implemented by the host to react to each share button. The dialog only calls these methods
     * and does not itself send anything on a tap.
     */
    public interface IShare {
        void shareQQ();

        void shareSina();

        void shareZone();

        void shareWxCricle();

        void shareWxFriend();
    }

    /**
     * The same listener serves all QQ and Qzone requests. Whichever outcome arrives, it shows the
     * matching toast and closes the dialog.
     */
    private class QQShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            ToastUtils.showToast("分享成功");
            dismiss();
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.showToast("分享失败");
            dismiss();
        }

        @Override
        public void onCancel() {
            ToastUtils.showToast("取消分享");
            dismiss();
        }
    }
}
