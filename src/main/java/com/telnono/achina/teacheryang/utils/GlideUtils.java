package com.telnono.achina.teacheryang.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.StringSignature;
import com.telnono.achina.teacheryang.PanApplication;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.utils.glide.BlurTransformation;
import com.telnono.achina.teacheryang.utils.glide.GlideRoundTransform;

import java.util.UUID;

/**
 * 图片加载
 */

public class GlideUtils {

    /**
     * Loads a remote or relative path with the shared loading and error drawables.
     */
    public static void loadImage(String url, final ImageView container) {
        Glide.with(container.getContext())
                .load(resetUrl(url))
                .centerCrop()
                .fitCenter()
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_loading_error)
                .into(container);
    }
    /**
     * Builds the same request chain as loadImage.
     */
    public static void loadImageTow(String url, final ImageView container) {
        Glide.with(container.getContext())
                .load(resetUrl(url))
                .centerCrop()
                .fitCenter()
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_loading_error)
                .into(container);
    }

    /**
     * 加载网络Url图片，并指定缓存策略显示图片
     *
     * @param url     网络Url
     * @param containe 目标容器
     */
    public static void loadImageCacheStrategy(String url, ImageView containe) {
        // DiskCacheStrategy.ALL keeps both the downloaded source and the resized result on disk,
        // so a later load of the same URL can skip both the download and the resize.
        Glide.with(containe.getContext())
                .load(resetUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_loading_error)
                .into(containe);
    }

    public static void display(String url,ImageView container){
        Glide.with(container.getContext())
                .load(resetUrl(url))
                .signature(new StringSignature(UUID.randomUUID().toString()))
                .crossFade()
                .into(container);
    }

    public static void loadImageSize(String url, final ImageView container, int w, int h) {
        Glide.with(container.getContext())
                .load(resetUrl(url))
                .centerCrop()
                .crossFade()
                .override(w, h)
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_loading_error)
                .into(container);
    }


    /**
     * 把图片加载成圆形
     */
    public static void loadImageCircle(String url, final ImageView container) {
        final Context context = container.getContext();
        Glide.with(context)
                .load(resetUrl(url))
                .asBitmap()
                .placeholder(R.drawable.ic_mine_default_header)
                .error(R.drawable.ic_mine_default_header)
                .centerCrop()
                .into(new BitmapImageViewTarget(container) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // setCircular clips the drawable to a circle, applied after centerCrop has
                        // filled the view's bounds.
                        circularBitmapDrawable.setCircular(true);
                        container.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }
    /**
     * 把图片加载成圆形
     */
    public static void loadImageCircle(int resId, final ImageView container) {
        // Same circular rendering for a local resource id, with no placeholder or error image.
        final Context context = container.getContext();
        Glide.with(context)
                .load(resId)
                .asBitmap()
                .centerCrop()
                .into(new BitmapImageViewTarget(container) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        container.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }
    /**
     * 把图片加载成圆角
     */
    public static void loadImageCircleSize(String url, final ImageView container, int px) {
        Glide.with(container.getContext())
                .load(resetUrl(url))
                .transform(new GlideRoundTransform(container.getContext(), px))
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_loading_error)
                .into(container);
    }

    public static void loadImageBlur(String url, final ImageView container) {
        final Context context = container.getContext();
        Glide.with(context)
                .load(resetUrl(url))
                .asBitmap()
                .transform(new BlurTransformation(context))
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_loading_error)
                .into(container);
    }

    /**
     * Blur variant for a drawable resource id, with no placeholder or error image.
     */
    public static void loadDrowableBlur(int drowable, final ImageView container) {
        final Context context = container.getContext();
        Glide.with(context)
                .load(drowable)
                .asBitmap()
                .transform(new BlurTransformation(context))
                .into(container);
    }

    public static String resetUrl(String url){
        String pic = "";
        if (url != null){
            if (url.contains("http://") || url.contains("https://")){
                pic = url;
            }else {
                pic = "http://www.teacher-app.example/" + url;
            }
        }
        return pic;
    }

    public static void displayLocal(String path,ImageView container){
        // For a null or empty path nothing is loaded and the view keeps whatever it showed before.
        if (!TextUtils.isEmpty(path)){
            String fileUrl;
            if(path.contains("file://")){
                fileUrl = path;
            }else{
                fileUrl = "file://"+path;
            }
            // The view's context is cast to Activity, so the container must belong to an Activity
            // context.
            Glide.with(((Activity) container.getContext())).load(fileUrl)
                    .centerCrop()
                    .placeholder(R.drawable.ic_loading)
                    .error(R.drawable.ic_loading_error)
                    .into(container);
        }
    }

    /**
     * Clears Glide's in-memory cache through the application instance, catching any exception the
     * call raises.
     */
    public static void clearImageMemoryCache(){
        try {
            Glide.get(PanApplication.getInstance()).clearMemory();
        }catch (Exception e){
            e.getMessage();
        }
    }
    public static void clearImageDiskCache(){
        try {
            // Glide's clearDiskCache must not run on the main thread, so a call from the main
            // looper hands the work to a new thread and returns at once. A call from any other
            // thread clears the cache inline and returns when it is done.
            if(Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override public void run() {
                        Glide.get(PanApplication.getInstance()).clearDiskCache();
                    }
                }).start();
            } else
                Glide.get(PanApplication.getInstance()).clearDiskCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
