package com.jalvera.arch.binding;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvera.arch.util.image.ImageLoader;
import com.squareup.picasso.Callback;

/**
 * Picasso callback that hands the view and URL to ImageLoader's fallback when loading fails; both
 * fields must be set before use.
 */
class ImageBindingAdapter$1 implements Callback {
    public AppCompatImageView appCompatImageView;
    public String imageUrl;

    @Override
    public void onError(Exception e) {
        ImageLoader.loadLocalDrawable(appCompatImageView, imageUrl);
    }

    /**
     * Success needs no action because Picasso has already set the image.
     */
    @Override
    public void onSuccess() {}
}
