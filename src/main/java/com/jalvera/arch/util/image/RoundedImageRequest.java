/*
 * Wraps another ImageRequest and passes through its url and drawable ids. It forces width and
 * height to 0, so ImageLoader skips resize and center-crop. Each getTransformation call returns a
 * new RoundedImageTransformer built from the context's resources and the url, which ImageLoader
 * applies only to local uris unless forceTransform is set.
 */
package com.jalvera.arch.util.image;

import android.content.Context;

import com.jalvera.arch.ui.common.RoundedImageTransformer;
import com.squareup.picasso.Transformation;

public class RoundedImageRequest implements ImageRequest {

    public final ImageRequest request;

    public RoundedImageRequest(ImageRequest request) {
        this.request = request;
    }

    @Override
    public int getPlaceholderResId() {
        return request.getPlaceholderResId();
    }

    @Override
    public int getFallbackResId() {
        return request.getFallbackResId();
    }

    @Override
    public String getUrl() {
        return request.getUrl();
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
    public int getErrorResId() {
        return request.getErrorResId();
    }

    @Override
    public Transformation getTransformation(Context context) {
        return new RoundedImageTransformer(context.getResources(), getUrl());
    }


}
