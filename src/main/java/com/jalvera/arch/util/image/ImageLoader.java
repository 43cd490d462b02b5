/*
 * Loads images into ImageViews with Picasso from ImageRequest descriptions, falling back to
 * drawable resources when a request is missing, has an empty url or fails. display is the central
 * path. It checks the view, request and url, then builds a Picasso request and rotates content
 * uris. It applies size, error, placeholder and transformation options before starting the load.
 * load and loadUrl are shortcuts into display, while loadLocalDrawable maps a url's file name to a
 * drawable resource by name.
 */
package com.jalvera.arch.util.image;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.util.network.FirabaseUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.net.URI;

public final class ImageLoader {


    // default drawable shown when no image request is given
    public static final int defaultImageResId = R.drawable.K5;



    /**
     * determine if url is local file location
     *
     * @return true if this uri is a local uri for a media file
     */
    public static boolean isLocalUri(String fileUriString) {
        return fileUriString != null
                && (fileUriString.startsWith("file")
                || fileUriString.startsWith("content"));
    }


    public static void showResource(ImageView imageView, int id) {
        imageView.setImageResource(id);
    }

    public static void load(ImageView imageView, ImageRequest request) {
        display(imageView, request, false, null);
    }

    /**
     * Returns without doing anything for a null view; loadCallback, when given, is passed to
     * Picasso and receives its success or error result.
     */
    public static void display(ImageView imageView, ImageRequest request, boolean forceTransform, Callback loadCallback) {

        if (imageView == null)
            return;

        // Image Request is required
        if (request == null) {
            showResource(imageView, defaultImageResId);
            return;
        }

        // URL required
        if (TextUtils.isEmpty(request.getUrl())) {
            showResource(imageView, request.getFallbackResId());
            return;
        }
        Context context;
        RequestCreator requestCreator;
        // An IllegalArgumentException while creating the Picasso request shows the error drawable
        // and ends the call.
        try {
            context = imageView.getContext();
            requestCreator = Picasso.get().load(request.getUrl());
        } catch (IllegalArgumentException e) {
            showResource(imageView, request.getErrorResId());
            return;
        }
        try {
            // Only content uris get a rotation, read from the image by
            // Utilities.getImageRotationFromPath.
            if (request.getUrl().contains("content://")) {
                requestCreator.rotate(Utilities.getImageRotationFromPath(context, request.getUrl()));
            }
        } catch (Exception e) {
            // failures here are ignored and the image is loaded without this option
        }
        try {
            // Resizing needs both sides, so 200 by 0 skips it; centerCrop is applied only with
            // resize because Picasso needs a target size for center cropping.
            if (request.getWidth() != 0 && request.getHeight() != 0) {
                requestCreator.resize(request.getWidth(), request.getHeight());
                requestCreator.centerCrop();
            }
            // Zero ids are skipped because Picasso rejects a 0 resource id for the error and
            // placeholder images.
            if (request.getErrorResId() != 0) {
                requestCreator.error(request.getErrorResId());
            }

            if (request.getPlaceholderResId() != 0) {
                requestCreator.placeholder(request.getPlaceholderResId());
            }

            Transformation transformation = request.getTransformation(context);
            // forceTransform applies a transformation even when the url is remote; otherwise only
            // local uris are transformed. A null transformation is never applied.
            if (transformation != null && (isLocalUri(request.getUrl()) || forceTransform)) {
                requestCreator.transform(transformation);
            }
            // into starts the load, so every option must already be set on requestCreator.
            if (loadCallback == null) {
                requestCreator.into(imageView);
            } else {
                requestCreator.into(imageView, loadCallback);
            }
        } catch (IllegalArgumentException e) {
            // Shows the request's error id, which is 0 for a SimpleImageRequest.
            showResource(imageView, request.getErrorResId());
        }
    }

    /**
     * Uses the DefaultImageRequest defaults: fallback for an empty url, a placeholder, an error
     * drawable, no resize and no transformation.
     */
    public static void loadUrl(ImageView imageView, String url) {
        ImageRequest request = new DefaultImageRequest.Builder(url).build();
        display(imageView, request, false, null);
    }



    /**
     * Takes the last path segment, strips ".png" and looks up a drawable of that name in the app
     * package; for example, a path ending in /icons/star.png looks up "star". Exceptions, such as
     * those from a null or malformed url, are logged through FirabaseUtil.
     */
    public static void loadLocalDrawable(AppCompatImageView imageView, String url) {
        try {
            if (imageView != null && imageView.getContext() != null) {
                URI uri = URI.create(url);
                String drawable = uri.getPath();
                drawable = drawable.substring(drawable.lastIndexOf('/') + 1).replace(".png","");
                int drawableId = imageView.getContext().getResources().getIdentifier(drawable, "drawable", imageView.getContext().getPackageName());
                if (drawableId != -1) {
                    imageView.setImageResource(drawableId);
                }
            }
        } catch (Exception e) {
            FirabaseUtil.logDeviceError(e, "IMAGE_FIND_DRAWABLE_ERROR");
        }
    }
}
