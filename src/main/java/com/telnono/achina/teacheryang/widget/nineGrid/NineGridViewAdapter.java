/*
 * Supplies a nine-grid image view with its URL array and per-image behavior: subclasses must load
 * each URL into an image view, may react to taps through a hook that does nothing by default, and
 * may override how image views are created.
 */
package com.telnono.achina.teacheryang.widget.nineGrid;

import android.content.Context;
import android.widget.ImageView;

/**
 * @类说明: 作用：九宫图的 图片渲染基类
 */

public abstract class NineGridViewAdapter<T> {

    private String[] mData;

    public NineGridViewAdapter(String[] list) {
        mData = list;
    }

    /**
     * 加载图片。必须实现。
     * 例，使用Glide加载图片：
     * Glide.with(context).load(url).into(imageView);
     *
     * @param context   .
     * @param imageView 图片容器。
     * @param url       图片地址。
     */
    protected abstract void onDisplayImage(Context context, ImageView imageView, String url);

    /**
     * nineGridView每个图片都可以监听点击事件。
     */
    protected void onImageItemClick(Context context, int position, String[] data) {
    }

    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // CENTER_CROP scales each image to fill the cell and crops what overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * 恢复图片在Grid中绑定的数据集，子类不需要改写此方法。
     */
    public String[] getData() {
        return mData;
    }

    public void setData(String[] data) {
        mData = data;
    }


}
