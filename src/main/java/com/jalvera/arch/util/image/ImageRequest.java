/*
 * Describes one image load for ImageLoader: the url, target size, placeholder, fallback and error
 * drawable ids, and an optional transformation.
 */
package com.jalvera.arch.util.image;

import android.content.Context;

import com.squareup.picasso.Transformation;

public interface ImageRequest {

    int getPlaceholderResId();

    int getFallbackResId();

    String getUrl();

    int getWidth();

    int getHeight();

    Transformation getTransformation(Context context);

    int getErrorResId();

}
