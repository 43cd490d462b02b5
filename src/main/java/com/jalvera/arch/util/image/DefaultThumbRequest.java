/*
 * Describes a thumbnail load for ImageLoader, built from its Builder. It has the same fields as
 * DefaultImageRequest but starts from a different default fallback drawable and adds width and
 * height setters. It has no way to clear the placeholder. Setting both width and height to nonzero
 * values makes ImageLoader resize and center-crop. The setters ignore 0, so a size once set can
 * only be replaced, and the defaults cannot be zeroed through them.
 */
package com.jalvera.arch.util.image;

import android.content.Context;

import com.jalvera.R;
import com.squareup.picasso.Transformation;

public class DefaultThumbRequest implements ImageRequest {

    public final int placeholderResId;
    public final int fallbackResId;
    public final int errorResId;

    public int width;
    public int height;

    /**
     * Implements ImageRequest.getErrorResId; ImageLoader shows this drawable when Picasso fails
     * and when it catches an IllegalArgumentException.
     */
    public int getErrorResId() {
        return errorResId;
    }

    public final String url;
    public Transformation transformation;

    /**
     * Values are copied at construction, so later changes to the builder do not affect this
     * request.
     */
    public DefaultThumbRequest(Builder builder) {
        this.url = Builder.getUrl(builder);
        this.fallbackResId = Builder.getFallbackResId(builder);
        this.errorResId = Builder.getErrorResId(builder);
        this.placeholderResId = Builder.getPlaceholderResId(builder);
        this.width = Builder.getWidth(builder);
        this.height = Builder.getHeight(builder);
        this.transformation = Builder.getTransformation(builder);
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
     * The context is not read; this returns the builder's transformation, which may be null.
     */
    @Override
    public Transformation getTransformation(Context context) {
        return transformation;
    }


    public static class Builder {
        public int placeholderResId;
        public int fallbackResId;
        public int errorResId;
        public Transformation transformation;
        public int width = 0;
        public int height = 0;
        public String url;

        /**
         * The placeholder starts equal to the fallback drawable; the error drawable starts at the
         * same default that DefaultImageRequest uses.
         */
        public Builder(String url) {
            this.fallbackResId = R.drawable.O5;
            this.errorResId = R.drawable.P5;
            this.placeholderResId = fallbackResId;
            this.url = url;
        }

        public DefaultThumbRequest build() {
            return new DefaultThumbRequest(this);
        }

        /**
         * Set error drawable resource id
         */
        public Builder setErrorResId(int placeholderResId) {
            // A 0 argument is ignored, keeping the default error drawable.
            if (placeholderResId != 0) this.errorResId = placeholderResId;
            return this;
        }

        /**
         * Set target height
         */
        public Builder setHeight(int placeholderResId) {
            // Both sides are needed: ImageLoader resizes only when width and height are nonzero,
            // so setWidth(200) alone leaves height 0 and no resize happens.
            if (placeholderResId != 0) this.height = placeholderResId;
            return this;
        }

        /**
         * Set target width
         */
        public Builder setWidth(int placeholderResId) {
            if (placeholderResId != 0) this.width = placeholderResId;
            return this;
        }

        /**
         * Set placeholder drawable resource id
         */
        public Builder setPlaceholderResId(int placeholderResId) {
            // 0 is ignored, and this builder offers no clear method, so the placeholder stays
            // nonzero.
            if (placeholderResId != 0) this.placeholderResId = placeholderResId;
            return this;
        }

        /**
         * Set fallback drawable resource id, shown when the url is empty
         */
        public Builder setFallbackResId(int fallbackResId) {
            // A 0 argument keeps the default fallback shown for an empty url.
            if (fallbackResId != 0) this.fallbackResId = fallbackResId;
            return this;
        }

        public Builder setTransformation(Transformation transformation) {
            this.transformation = transformation;
            return this;
        }

        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static int getFallbackResId(Builder builder) {
            return builder.fallbackResId;
        }

        public static int getPlaceholderResId(Builder builder) {
            return builder.placeholderResId;
        }

        public static int getErrorResId(Builder builder) {
            return builder.errorResId;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public static Transformation getTransformation(Builder builder) {
            return builder.transformation;
        }

    }
}
