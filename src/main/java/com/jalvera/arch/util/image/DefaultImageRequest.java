/*
 * Describes an image load for ImageLoader, filled from its Builder or copied from another
 * ImageRequest. The Builder starts with default fallback and error drawables and uses the fallback
 * as the placeholder. Its setters ignore 0 so the defaults survive, and only clearPlaceholderResId
 * can zero the placeholder. build hands the builder to the constructor, which reads each field
 * through the builder's static getters. width and height default to 0, which makes ImageLoader
 * skip resizing unless both builder fields are set.
 */
package com.jalvera.arch.util.image;

import android.content.Context;

import com.jalvera.R;
import com.squareup.picasso.Transformation;

public class DefaultImageRequest implements ImageRequest {

    public final int placeholderResId;
    public final int fallbackResId;
    public final int errorResId;
    public int width;
    public int height;

    public final String url;
    public Transformation transformation;

    public DefaultImageRequest(Builder builder) {
        this.url = Builder.getUrl(builder);
        this.fallbackResId = Builder.getFallbackResId(builder);
        this.errorResId = Builder.getErrorResId(builder);
        this.placeholderResId = Builder.getPlaceholderResId(builder);
        this.width = Builder.getWidth(builder);
        this.height = Builder.getHeight(builder);
        this.transformation = Builder.getTransformation(builder);
    }

    /**
     * Copies url, resource ids and size from any request but not its transformation, which starts
     * null; copying a RoundedImageRequest therefore keeps its 0 width and height but drops the
     * rounding.
     */
    public DefaultImageRequest(final ImageRequest request) {
        this.url = request.getUrl();
        this.fallbackResId = request.getFallbackResId();
        this.errorResId = request.getErrorResId();
        this.placeholderResId = request.getPlaceholderResId();
        this.width = request.getWidth();
        this.height = request.getHeight();
        this.transformation = null;
    }

    @Override
    public int getPlaceholderResId() {
        return placeholderResId;
    }

    @Override
    public int getFallbackResId() {
        return fallbackResId;
    }

    @Override
    public int getErrorResId() {
        return errorResId;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /**
     * The context is not read; this returns the transformation taken from the builder, which may
     * be null.
     */
    @Override
    public Transformation getTransformation(Context context) {
        return transformation;
    }


    public static class Builder {
        public int placeholderResId;
        public int errorResId;
        public int fallbackResId;
        public Transformation transformation;
        public String url;
        public int width = 0;
        public int height = 0;

        /**
         * The placeholder starts equal to the fallback drawable, so an unchanged builder shows the
         * same image while loading as for an empty url.
         */
        public Builder(String url) {
            this.fallbackResId = R.drawable.K5;
            this.errorResId = R.drawable.P5;
            this.placeholderResId = fallbackResId;
            this.url = url;
        }

        public DefaultImageRequest build() {
            return new DefaultImageRequest(this);
        }

        /**
         * Set error drawable resource id
         */
        public Builder setErrorResId(int placeholderResId) {
            // A 0 argument leaves the current value, so passing 0 cannot remove the default error
            // drawable.
            if (placeholderResId != 0) this.errorResId = placeholderResId;
            return this;
        }

        /**
         * Set placeholder drawable resource id
         */
        public Builder setPlaceholderResId(int placeholderResId) {
            // As with the other setters, 0 is ignored; use clearPlaceholderResId to remove the
            // placeholder.
            if (placeholderResId != 0) this.placeholderResId = placeholderResId;
            return this;
        }

        /**
         * Set fallback drawable resource id, shown when the url is empty
         */
        public Builder setFallbackResId(int fallbackResId) {
            // Ignores 0, so ImageLoader always has a nonzero fallback to show for an empty url
            // unless the field is assigned directly.
            if (fallbackResId != 0) this.fallbackResId = fallbackResId;
            return this;
        }

        /**
         * Clear placeholder drawable resource id
         */
        public Builder clearPlaceholderResId() {
            // Zeroing the placeholder makes ImageLoader set no placeholder on the Picasso request.
            this.placeholderResId = 0;
            return this;
        }

        public Builder setTransformation(Transformation transformation) {
            this.transformation = transformation;
            return this;
        }

        /**
         * Static accessors that the constructor uses to read the builder's public fields.
         */
        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static Transformation getTransformation(Builder builder) {
            return builder.transformation;
        }

        public static int getFallbackResId(Builder builder) {
            return builder.fallbackResId;
        }

        public static int getPlaceholderResId(Builder builder) {
            return builder.placeholderResId;
        }

        public static int getWidth(Builder builder){
            return builder.width;
        }

        public static int getHeight(Builder builder){
            return builder.height;
        }

        public static int getErrorResId(Builder builder) {
            return builder.errorResId;
        }
    }
}
