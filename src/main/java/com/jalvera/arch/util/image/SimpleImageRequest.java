/*
 * Carries only a url: every resource id, width and height is 0 and the transformation is null.
 * ImageLoader therefore sets no placeholder, error drawable, resize or transform, and for an empty
 * url passes resource id 0 to showResource.
 */
package com.jalvera.arch.util.image;

import android.content.Context;

import com.squareup.picasso.Transformation;

public class SimpleImageRequest implements ImageRequest {

    public final String url;

    public SimpleImageRequest(String url) {
        this.url = url;
    }

    @Override
    public int getPlaceholderResId() {
        return 0;
    }

    @Override
    public int getFallbackResId() {
        return 0;
    }

    @Override
    public int getErrorResId() {
        return 0;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public Transformation getTransformation(Context context) {
        return null;
    }
}
