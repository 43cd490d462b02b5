/*
 * Static binding helpers that load images into ImageViews, either straight through Picasso or by
 * building request objects (default, rounded, thumbnail, simple) that are handed to ImageLoader.
 * The default and rounded paths share createImageRequest. loadThumbImage builds its request with
 * the same id mapping but through DefaultThumbRequest.Builder. loadDensityImage rewrites the URL
 * to a file name with a density suffix before loading it.
 */
package com.jalvera.arch.binding;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvera.arch.util.image.DefaultImageRequest;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.image.RoundedImageRequest;
import com.jalvera.arch.util.image.SimpleImageRequest;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public final class ImageBindingAdapter {

    public static void loadImage(ImageView imageView, String url) {
        Picasso.get().load(url).into(imageView);
    }

    public static void loadDefaultImage(ImageView imageView, String url, int loadingImage, int defaultImage, int errorImage) {
        // Passes the three resource ids through createImageRequest, so this and loadRoundedImage
        // map them the same way.
        ImageLoader.load(imageView, createImageRequest(url, loadingImage, defaultImage, errorImage));
    }

    public static void loadDensityImage(ImageView imageView, String url) {
        if(TextUtils.isEmpty(url))
            return;

        try {
            StringBuilder stringBuilder = new StringBuilder(url.substring(0, url.lastIndexOf(".")));

            if (imageView.getContext().getResources().getDisplayMetrics().density <= 1.5)
                stringBuilder.append("@hdpi");
            else if (imageView.getContext().getResources().getDisplayMetrics().density <= 2)
                stringBuilder.append("@xhdpi");
            else if (imageView.getContext().getResources().getDisplayMetrics().density <= 3)
                stringBuilder.append("@xxhdpi");
            else
                stringBuilder.append("@xxxhdpi");

            stringBuilder.append(url.substring(url.lastIndexOf(".")));

            url = stringBuilder.toString();
        } catch (Exception ignored) {
        }

        ImageLoader.load(imageView, new SimpleImageRequest(url));
    }

    public static void loadSimpleImage(ImageView imageView, String url) {
        // Null or empty URLs start no request, and the view keeps its current image.
        if (TextUtils.isEmpty(url))
            return;

        ImageLoader.load(imageView, new SimpleImageRequest(url));
    }

    public static void loadRoundedImage(ImageView imageView, String url, int loadingImage, int defaultImage, int errorImage) {
        // Wraps the default request in a RoundedImageRequest, so it shares the same placeholder,
        // fallback and error ids.
        ImageLoader.load(imageView, new RoundedImageRequest(createImageRequest(url, loadingImage, defaultImage, errorImage)));
    }

    public static void loadThumbImage(ImageView imageView, String url, int loadingImage, int defaultImage, int errorImage) {
        // Uses the same id mapping as createImageRequest but builds a DefaultThumbRequest
        // directly.
        ImageLoader.load(imageView, new DefaultThumbRequest.Builder(url)
                .setPlaceholderResId(loadingImage)
                .setErrorResId(errorImage)
                .setFallbackResId(defaultImage)
                .build());
    }

    public static DefaultImageRequest createImageRequest(String url, int loadingImage, int defaultImage, int errorImage) {
        // loadingImage becomes the placeholder, errorImage the error image and defaultImage the
        // fallback. Callers pass the ids in loading, default, error order, which differs from the
        // order of the setter calls below.
        return new DefaultImageRequest.Builder(url)
                .setPlaceholderResId(loadingImage)
                .setErrorResId(errorImage)
                .setFallbackResId(defaultImage)
                .build();
    }

    /**
     * Picasso callback whose onError loads the stored URL through ImageLoader.loadLocalDrawable
     * into the stored view. Both public fields must be set before Picasso calls it, and onSuccess
     * does nothing.
     */
    static class FallbackOnErrorCallback implements Callback {
        public AppCompatImageView appCompatImageView;
        public String imageUrl;

        @Override
        public void onError(Exception e) {
            ImageLoader.loadLocalDrawable(appCompatImageView, imageUrl);
        }

        @Override
        public void onSuccess() {}
    }
}
