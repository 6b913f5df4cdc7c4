/*
 * Glide bitmap transformation that redraws a source image into a same-sized ARGB_8888 bitmap with
 * rounded corners. It fills a round rectangle through a shader over the source, and it puts the
 * radius into the cache id so that differently rounded results are kept apart.
 */
package com.telnono.achina.teacheryang.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Rounds the image's corners with the given radius in pixels.
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Corner radius in pixels, used as both the x and the y radius, so each corner is a circular
     * arc.
     */
    private final int mRadius;

    public GlideRoundTransform(Context context, int radius) {
        super(context);
        mRadius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // Reuses a pooled bitmap of the source's size when one is free; the output keeps the
        // source size rather than outWidth by outHeight.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP would repeat edge pixels, but the rectangle matches the source exactly, so only
        // the source's own pixels are drawn; anti-aliasing smooths the curved edges.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), mRadius, mRadius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Example: a radius of 10 gives the id GlideRoundTransform10.
        return "GlideRoundTransform" + mRadius;
    }
}
