/*
 * Shows a bottom-anchored share sheet for a MineFragment and sends images or web-page links to
 * WeChat, QQ/Qzone and Weibo. builder() must run before show() or setCancelable(), since it
 * creates the dialog and wires the six buttons to onClick. onClick hands each choice back to the
 * fragment through IShare, and the bitmap and link share methods here build the requests from the
 * application's shared Tencent, WeChat and Weibo API objects. Results return three ways: QQ
 * through qqShareListener (fed by handleResultData), Weibo through onResponse (fed by
 * handleWeiboResponse), and WeChat as BaseResp events on the RxBus; each route dismisses the
 * sheet.
 */
package com.telnono.achina.teacheryang.dialogs;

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
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.rxbus.RxBus;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.view.fragment.MineFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ShareMineDialog implements IWeiboHandler.Response, View.OnClickListener {
    /**
     * Static, so every instance of this class shares the Tencent object, which share2qq,
     * share2qqLoad and share2ZoneLoad fetch lazily from PanApplication the first time it is null.
     */
    private static Tencent mTencent = null;
    /**
     * Host fragment: its activity hosts the dialog, the SDK calls and the analytics event, and its
     * resources supply titles, summaries and the launcher-icon thumbnail.
     */
    private MineFragment context;
    private Dialog dialog;
    private LayoutInflater inflater;
    private View view;
    /**
     * One listener instance is passed both to shareToQQ/shareToQzone and to
     * Tencent.handleResultData, so every QQ or Qzone outcome reaches dismiss() on this dialog.
     */
    private IUiListener qqShareListener = new QQShareListener();
    private IWeiboShareAPI mWeiboShareAPI = null;
    /**
     * Only holds a live subscription between a WeChat send and its type-2 answer; see initRxBus
     * and onEventMainThread.
     */
    private Subscription rxSubscription;
    private IShare iShare;

    public ShareMineDialog(Context mContext, IShare iShare) {
    }

    /**
     * getActivity() must already return an activity here, because LayoutInflater.from needs a
     * context; the fragment also becomes the IShare that receives button clicks.
     */
    public ShareMineDialog(MineFragment fragment) {
        this.context = fragment;
        this.inflater = LayoutInflater.from(fragment.getActivity());
        this.iShare = fragment;
    }

    /**
     * dialog stays null until this runs, so show() and setCancelable() depend on it having been
     * called first; dismiss() alone checks for null.
     */
    public ShareMineDialog builder() {
        // 获取Dialog布局
        dialog = new Dialog(context.getActivity(), R.style.ActionSheetDialogStyle);
        view = inflater.inflate(R.layout.dialog_mine_share, null);
        // 设置Dialog最小宽度为屏幕宽度
        dialog.setContentView(view);
        // The minimum width is set to the screen width so the sheet spans the whole display; the
        // content view is set again afterwards with the resized view.
        view.setMinimumWidth(ContextUtils.getSreenWidth(context.getActivity()));
        dialog.setContentView(view);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed on every key event, but only the first ACTION_DOWN, with zero
                // repeats, dismisses. Returning true for the ACTION_UP and the repeats stops the
                // default handling, so one press closes the dialog once.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN
                            && event.getRepeatCount() == 0) {
                        dialog.dismiss();
                    }
                    return true;
                }

                return false;
            }
        });
        // 获取Dialog的window窗口
        Window dialogWindow = dialog.getWindow();
        // 设置Dialog停靠在底部
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        // 获取窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 设置x坐标
        lp.y = 0; // 设置y坐标

        dialogWindow.setAttributes(lp);
        // All six views route to onClick, where the view id selects the IShare callback.
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_wxfriends).setOnClickListener(this);
        view.findViewById(R.id.tv_wxcircle).setOnClickListener(this);
        view.findViewById(R.id.tv_qqfriend).setOnClickListener(this);
        view.findViewById(R.id.tv_qqspace).setOnClickListener(this);
        view.findViewById(R.id.tv_sina).setOnClickListener(this);
        return this;
    }

    /**
     * 设置Dialog按返回键是否可以关闭
     *
     * @param cancel
     * @return
     */
    public ShareMineDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);

        return this;
    }


    public void show() {
        dialog.show();
    }


    /**
     * Forwards WeChat BaseResp events from the bus to onEventMainThread on the main thread. The
     * handle is kept in rxSubscription. Only a dialog that sent a request listens, until
     * onEventMainThread has taken its answer.
     */
    private void initRxBus() {
        // The guard keeps one subscription per dialog: a second WeChat send before the first
        // answer reuses the live subscription instead of stacking another.
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            return;
        }
        rxSubscription = RxBus.getDefault()
                .toObservable(BaseResp.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResp>() {
                    @Override
                    public void call(BaseResp mEvent) {
                        onEventMainThread(mEvent);
                    }
                });
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Receives every BaseResp posted on the bus while subscribed, already on the main thread
     * through observeOn.
     */
    public void onEventMainThread(BaseResp resp) {
        // 2: 发送消息到微信的响应
        if (2 == resp.getType()) {
            // Unsubscribing first means one answer is handled per send; the next WeChat share
            // subscribes again through initRxBus.
            rxSubscription.unsubscribe();
            // Error codes other than the three listed show no toast, but the sheet is still
            // dismissed below.
            switch (resp.errCode) {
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

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Weibo result codes map to the same three toasts as WeChat; any other code shows nothing
        // but still dismisses.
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
    public void onClick(View v) {
        // With iShare null, no click does anything, including cancel. With it set, every click,
        // cancel included, logs a "share" analytics event and dismisses the sheet once the
        // fragment's callback returns.
        if ((v.getId() == R.id.cancel || iShare != null) && iShare != null) {
            switch (v.getId()) {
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
            MobclickAgent.onEvent(context.getActivity(), "share");
            dismiss();
        }
    }

    /**
     * Implemented by the host fragment; onClick calls exactly one of these methods for each share
     * button.
     */
    public interface IShare {
        void shareQQ();

        void shareZone();

        void shareWxCricle();

        void shareSina();

        void shareWxFriend();

    }


    /**
     * QQ chat and Qzone differ only in the type passed to share2qq: 0 here, 1 in shareZone.
     */
    public void shareQQ(Bitmap mBitmap) {
        share2qq(0, mBitmap);
    }

    public void shareZone(Bitmap mBitmap) {
        share2qq(1, mBitmap);
    }

    /**
     * req.scene takes the type unchanged, so 0 is the WeChat SDK's chat scene (WXSceneSession) and
     * 1, used by shareFriend, is the timeline scene (WXSceneTimeline).
     */
    public void shareWx(Bitmap mBitmap) {
        share2wx(0, mBitmap);
    }

    public void shareFriend(Bitmap mBitmap) {
        share2wx(1, mBitmap);
    }

    public void shareSina(Bitmap mBitmap) {
        share2sina(mBitmap);
    }

    /**
     * @param type 0 qq 1 qqZone
     */
    private void share2qq(int type, Bitmap mBitmap) {
        // A null bitmap makes the call a no-op. Otherwise the bitmap is not itself sent: QQ reads
        // the image from the fixed local path set below.
        if (mBitmap != null) {
            if (mTencent == null) {
                mTencent = PanApplication.getInstance().getTencent();
            }
            Bundle params = new Bundle();
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            params.putString(QQShare.SHARE_TO_QQ_TITLE, context
                    .getString(R.string.app_name));
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, "/storage/emulated/0/qr_attention.jpg");
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "http://www.share-target.example");
            params.putString(QQShare.SHARE_TO_QQ_APP_NAME, context.getString(R.string.app_name));
            // Type 1 keeps the plain QQ share parameters but adds the flag that opens the Qzone
            // dialog automatically; type 0 goes to a QQ chat.
            if (type == 1) {
                params.putInt(QzoneShare.SHARE_TO_QQ_EXT_INT, QzoneShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
            }
            mTencent.shareToQQ(context.getActivity(), params, qqShareListener);

        }
    }

    /**
     * @param type 0 friend 1 friendZone
     */
    private void share2wx(int type, Bitmap mBitmap) {
        // Without the WeChat app only a toast appears, and no bus subscription is made.
        if (!PanApplication.getInstance().getWxAPI().isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
        } else {

            WXImageObject imgObj = new WXImageObject();
            // The full bitmap is sent as encoded bytes, with no separate thumbnail.
            imgObj.imageData = ContextUtils.bitmapToArraryBtye(mBitmap);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = ContextUtils.buildTransaction("img");
            req.message = msg;
            req.scene = type;
            // Subscribing before sendReq ensures the bus listener already exists when WeChat
            // answers.
            initRxBus();
            PanApplication.getInstance().getWxAPI().sendReq(req);
        }
    }


    private void share2sina(Bitmap mBitmap) {
        if (mWeiboShareAPI == null) {
            mWeiboShareAPI = PanApplication.getInstance().getmWeiboShareAPI();
        }
        // Both the installed check and the API-support check must pass; otherwise only the
        // install-or-update toast appears.
        if (mWeiboShareAPI.isWeiboAppInstalled() && mWeiboShareAPI.isWeiboAppSupportAPI()) {
            // 1. 初始化微博的分享消息
            WeiboMessage weiboMessage = new WeiboMessage();
            weiboMessage.mediaObject = getImageObj(mBitmap);

            // 2. 初始化从第三方到微博的消息请求
            SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
            // 用transaction唯一标识一个请求
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.message = weiboMessage;

            // 3. 发送请求消息到微博，唤起微博分享界面
            mWeiboShareAPI.sendRequest(context.getActivity(), request);
        } else {
            ToastUtils.showToast("请您安装或更新新浪微博");
        }
    }

    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    private ImageObject getImageObj(Bitmap bitmap) {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(bitmap);
        return imageObject;
    }


    /**
     * Shares a link card to a QQ chat: title and summary come from string resources, loadUrl is
     * the target and a fixed remote logo is the image; no bitmap is needed.
     */
    public void share2qqLoad(String loadUrl) {
        if (mTencent == null) {
            mTencent = PanApplication.getInstance().getTencent();
        }
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, context
                .getString(R.string.load_title));
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, context
                .getString(R.string.load_content));
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, loadUrl);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL,
                "http://www.logo-host.example/upload/common/app_logo.jpg");

        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, context.getString(R.string.app_name));
        mTencent.shareToQQ(context.getActivity(), params, qqShareListener);
    }

    public void share2ZoneLoad(String loadUrl) {
        if (mTencent == null) {
            mTencent = PanApplication.getInstance().getTencent();
        }

        new QzoneShare(context.getActivity(), mTencent.getQQToken());
        Bundle params = new Bundle();
        // The Qzone image-text type takes its image URLs as a list, hence the one-element
        // ArrayList below.
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, context
                .getString(R.string.load_title));
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, context
                .getString(R.string.load_content));
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, loadUrl);
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add("http://www.logo-host.example/upload/common/app_logo.jpg");
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imageUrls);
        // The auto-open flag makes the QQ client open its Qzone share screen.
        params.putInt(QzoneShare.SHARE_TO_QQ_EXT_INT, QzoneShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        mTencent.shareToQzone(context.getActivity(), params, qqShareListener);
    }

    public void shareWxFriendLoad(String loadUrl) {
        share2wxLoad(0, loadUrl);
    }

    public void shareWxCircleLoad(String loadUrl) {
        share2wxLoad(1, loadUrl);
    }

    /**
     * Chat shares (type 0) get a title and a description; timeline shares (type 1) get the title
     * alone.
     */
    private void share2wxLoad(int type, String loadUrl) {
        if (!PanApplication.getInstance().getWxAPI().isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = loadUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            if (type == 0) {
                msg.title = context.getString(R.string.load_title);
                msg.description = context.getString(R.string.load_content);
            } else {
                msg.title = context.getString(R.string.load_title);
            }
            // The launcher icon is decoded on every call and used as the link's thumbnail.
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            msg.setThumbImage(thumb);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the transaction tag, unlike share2wx,
            // which builds it with ContextUtils.buildTransaction.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = type;
            initRxBus();
            PanApplication.getInstance().getWxAPI().sendReq(req);
        }
    }


    /**
     * Every outcome shows its toast and then dismisses the sheet; the payload passed to onComplete
     * is ignored.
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

    /**
     * Hands a result Intent to the Tencent SDK, which reports the outcome to qqShareListener; QQ
     * results reach this dialog only by this route.
     */
    public void handleResultData(Intent data) {
        Tencent.handleResultData(data, qqShareListener);
    }

    /**
     * Passing this as the handler delivers the parsed result to onResponse, which toasts and
     * dismisses.
     */
    public void handleWeiboResponse(Intent data) {
        if (mWeiboShareAPI == null) {
            mWeiboShareAPI = PanApplication.getInstance().getmWeiboShareAPI();
        }
        mWeiboShareAPI.handleWeiboResponse(data, this);
    }

    public void shareSinaLoad(String loadUrl) {
        if (mWeiboShareAPI == null) {
            mWeiboShareAPI = PanApplication.getInstance().getmWeiboShareAPI();
        }
        if (mWeiboShareAPI.isWeiboAppInstalled() && mWeiboShareAPI.isWeiboAppSupportAPI()) {
            // 1. 初始化微博的分享消息
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            WeiboMessage weiboMessage = new WeiboMessage();
            weiboMessage.mediaObject = getWebpageObj(bitmap, loadUrl);

            // 2. 初始化从第三方到微博的消息请求
            SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
            // 用transaction唯一标识一个请求
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.message = weiboMessage;

            // 3. 发送请求消息到微博，唤起微博分享界面
            mWeiboShareAPI.sendRequest(context.getActivity(), request);
        } else {
            ToastUtils.showToast("请您安装或更新新浪微博");
        }


    }

    /**
     * content fills both description and actionUrl; identify is a fresh GUID on each call, and the
     * title and default text are the app name.
     */
    private WebpageObject getWebpageObj(Bitmap bitmap, String content) {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = context.getString(R.string.app_name);
        mediaObject.description = content;
        // 设置网页对象的缩略图
        mediaObject.setThumbImage(bitmap);
        mediaObject.actionUrl = content;
        mediaObject.defaultText = context.getString(R.string.app_name);
        return mediaObject;
    }
}
