/*
 * Paints a bitmap as an antialiased oval filling the drawable's bounds, sized by default to the
 * bitmap. The paint's bitmap shader supplies the pixels, so the oval outline acts as the clip.
 * Alpha and colour filter changes go to that one paint and trigger a redraw.
 */
package com.example.abdessamad.emifind;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap clipped to a circle, at the bitmap's own size. The lists and the About screen
 * show their photos through it.
 */
public class RoundImage extends Drawable {
    private final Bitmap mBitmap;
    private final Paint mPaint;

    public RoundImage(Bitmap bitmap) {
        mBitmap = bitmap;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // CLAMP repeats the bitmap's edge pixels past its right and bottom edges. The shader has
        // no matrix, so the bitmap is never scaled to the bounds.
        mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        // The oval is inscribed in the bounds. Square bounds give a circle, and 100 by 60 bounds
        // give a flat ellipse.
        canvas.drawOval(new RectF(getBounds()), mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mPaint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The corners outside the oval stay transparent, so the result is never opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmap.getHeight();
    }
}
