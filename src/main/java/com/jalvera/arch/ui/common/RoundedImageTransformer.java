/*
 * Rounds a loaded bitmap's corners for Picasso by painting the source through a clamped shader
 * into a new rounded rectangle of the same size; the url only feeds the cache key.
 */
package com.jalvera.arch.ui.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the corners of the loaded image (8dp); its key names the url,
 * so each url's rounded bitmap is cached apart.
 */
public class RoundedImageTransformer implements Transformation {
    private final float radius;
    private final String url;

    public RoundedImageTransformer(Resources resources, String url) {
        // The 8dp radius in pixels: on a density 2.0 screen it is 16px.
        this.radius = 8 * resources.getDisplayMetrics().density;
        this.url = url;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // Picasso expects a transformation that returns a new bitmap to recycle the source it was
        // given.
        if (output != source) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        return "rounded:" + url;
    }
}
