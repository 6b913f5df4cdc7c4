/*
 * Glide bitmap transformation that blurs by scaling down and back up with filtering; the result
 * keeps the source size, not outWidth and outHeight.
 */
package com.telnono.achina.teacheryang.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Blurs the image: shrunk to an eighth with filtering, then scaled back up.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final int SAMPLING = 8;

    public BlurTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // Max with 1 keeps tiny images valid: a 5 px wide source gives 0, raised to 1; a 400x300
        // source shrinks to 50x37.
        int width = Math.max(1, source.getWidth() / SAMPLING);
        int height = Math.max(1, source.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }

    @Override
    public String getId() {
        // Glide uses this id in its cache key; it includes SAMPLING, so a different factor would
        // not reuse blurred entries.
        return "BlurTransformation" + SAMPLING;
    }
}
