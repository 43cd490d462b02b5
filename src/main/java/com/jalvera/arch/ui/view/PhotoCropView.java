/*
 * Shows a zoomable photo and cuts a square crop out of its bitmap, based on the part currently
 * displayed. loadImage stores the CropContext, loads the file through ImageLoader with a
 * texture-size transformation and, on success, sets zoom levels from the bitmap's shorter side and
 * the minimum length. getCroppedBitmap derives a square origin and side from the displayed rect,
 * the zoom scale and the margins. cropToFit then either crops directly or, when the side does not
 * exceed the minimum, searches enlarged candidates through validateAndCrop, which throws
 * InvalidImageCropException without a context or for a too-small image.
 */
package com.jalvera.arch.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.arch.util.helper.ScaleForMaximumTextureSizeTransformation;
import com.jalvera.arch.util.image.DefaultImageRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.databinding.ViewPhotoCropBinding;
import com.squareup.picasso.Callback;

public class PhotoCropView extends FrameLayout {

    /**
     * Holds the image file path and the smallest side length, in pixels, that the crop must reach.
     */
    public static class CropContext {
        public final String path;
        public final int minLength;

        public CropContext(String path, int minLength) {
            this.path = path;
            this.minLength = minLength;
        }
    }

    public CropContext cropContext;
    public final ViewPhotoCropBinding binding;
    /**
     * The bitmap from its getSourceCopy is used ahead of the displayed drawable's bitmap when
     * scaling and cropping.
     */
    public final ScaleForMaximumTextureSizeTransformation maxTextureTransform = new ScaleForMaximumTextureSizeTransformation(true);

    public PhotoCropView(@NonNull Context context) {
        this(context, null);
    }

    public PhotoCropView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoCropView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = ViewPhotoCropBinding.inflate(LayoutInflater.from(context), null, false);
        addView(binding.getRoot());
    }

    public final void setScaleLevels(float maxScale) {
        float midScale;

        // At or below 1, the levels are pinned just above 1, leaving almost no zoom; otherwise mid
        // sits a quarter of the way down from max, so max 3 gives mid 2.5.
        if (maxScale <= 1) {
            midScale = 1.001f;
            maxScale = 1.005f;
        } else {
            midScale = maxScale - (maxScale - 1f) / 4f;
        }

        binding.photoView.setScaleLevels(1f, midScale, maxScale);
    }

    public final float computeScale(Bitmap bitmap, int minLength) {
        // The shorter bitmap side divided by minLength plus 5: a 1000 by 800 bitmap with minLength
        // 300 gives about 2.62.
        return (float) (Math.min(bitmap.getWidth(), bitmap.getHeight()))
                / (minLength + 5);
    }

    public Bitmap getCroppedBitmap() {
        Bitmap bitmap = maxTextureTransform.getSourceCopy();

        // Falls back to the displayed drawable's bitmap, and returns null when neither exists.
        if (bitmap == null) {
            BitmapDrawable drawable = (BitmapDrawable) binding.photoView.getDrawable();
            if (drawable != null && drawable.getBitmap() != null)
                bitmap = drawable.getBitmap();
            else
                return null;
        }

        //CROP CALCULATION start
        CropParams initialParams = new CropParams();

        RectF rect = binding.photoView.getAttacher().D();

        //dimens of the displayed rect
        float viewWidth = rect.width();
        float viewHeight = rect.height();

        // drawable (bitmap) dimens might not fit view dimens
        int drawableWidth = bitmap.getWidth();
        int drawableHeight = bitmap.getHeight();

        float scale = binding.photoView.getScale();

        // drawable dimens reduced by the current zoom scale
        float resizedDrawableWidth = (float) (drawableWidth) / scale;
        float resizedDrawableHeight = (float) (drawableHeight) / scale;

        // offset ratios derived from the displayed rect's right and bottom edges
        float leftDiffRatio = 1f - rect.right / viewWidth;
        float topDiffRatio = 1f - rect.bottom / viewHeight;

        float leftMargin = resizedDrawableWidth * 0.2f;
        float topMargin = resizedDrawableHeight * 0.08f;

        int smallestDiff = (int) Math.min(resizedDrawableWidth - leftMargin, resizedDrawableHeight - topMargin);

        int leftOffset = (int) (Math.floor(drawableWidth * leftDiffRatio) + leftMargin);
        int topOffset = (int) (Math.floor(drawableHeight * topDiffRatio) + topMargin);

        initialParams.setLeft(leftOffset);
        initialParams.setTop(topOffset);

        initialParams.setFirstPadding(leftMargin);
        initialParams.setSecondPadding(topMargin);
        initialParams.setSize(smallestDiff);

        //CROP CALCULATION end
        return cropToFit(bitmap, initialParams);
    }

    public final Bitmap cropToFit(Bitmap bitmap, CropParams params) {
        // Crops directly only when a context exists and the side already exceeds minLength;
        // otherwise validation and the candidate search decide.
        return isMinLengthBelow(params.size) ? cropBitmap(bitmap, params) : validateAndCrop(bitmap, params);
    }

    public final boolean isMinLengthBelow(int size) {
        return cropContext != null && cropContext.minLength < size;
    }

    /**
     * A square crop request: left and top are the pixel origin, size is the side, and the two
     * paddings are amounts findFittingParams may add to the side.
     */
    public static class CropParams {

        public int left, top, size;
        public float firstPadding, secondPadding;

        public void setLeft(int left) {
            this.left = left;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setFirstPadding(float firstPadding) {
            this.firstPadding = firstPadding;
        }

        public void setSecondPadding(float secondPadding) {
            this.secondPadding = secondPadding;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }

    public final Bitmap validateAndCrop(Bitmap bitmap, CropParams params) {
        if (cropContext == null) {
            throw new InvalidImageCropException("Crop Context is null");
        }

        // A bitmap shorter than minLength on either side can hold no valid square, so it fails
        // before any search.
        if (bitmap.getHeight() < cropContext.minLength
                || bitmap.getWidth() < cropContext.minLength) {
            throw new InvalidImageCropException(String.format("Image size is less then specified; " +
                            "\n width :%d \t heigth: %d, \nminLength: %d",
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    cropContext.minLength));
        }

        CropParams crop = findFittingParams(bitmap, params);

        if (crop != null)
            return cropBitmap(bitmap, crop);
        else {
            if (bitmap.getWidth() < cropContext.minLength
                    || bitmap.getHeight() < cropContext.minLength)
                throw new InvalidImageCropException();
        }

        // Reached when no candidate fits: the whole bitmap is returned uncropped.
        return bitmap;
    }

    public final CropParams findFittingParams(Bitmap bitmap, CropParams params) {
        CropParams crop = new CropParams();
        // backupParams is the same object as params; only the fresh crop object is changed, so the
        // original values feed every candidate.
        CropParams backupParams = params;

        crop.top = params.top;
        crop.left = params.left;

        // try the larger padding first, then the smaller one
        float perfectScale = params.firstPadding, backupScale = params.secondPadding;

        if (!(perfectScale > backupScale)) {
            float tmp = perfectScale;
            perfectScale = backupScale;
            backupScale = tmp;
        }

        // Candidates are tried in order and the first valid one wins. The first two keep the given
        // origin and grow the side by the larger, then the smaller padding. The rest use origin
        // 0,0 and also add the original left, then the original top. With side 690, paddings 200
        // and 60 and origin (600, 60), the sides are 890, 750, 1490, 1350, 950 and 810.
        crop.size = (int) (backupParams.size + perfectScale);
        if (isCropValid(bitmap, crop)) {
            return crop;
        }

        crop.size = (int) (backupParams.size + backupScale);
        if (isCropValid(bitmap, crop)) {
            return crop;
        }

        crop.left = 0;
        crop.top = 0;

        //look for a square crop
        crop.size = (int) (backupParams.size + perfectScale) + backupParams.left;
        if (isCropValid(bitmap, crop)) {
            return crop;
        }

        //look for a square crop
        crop.size = (int) (backupParams.size + backupScale) + backupParams.left;
        if (isCropValid(bitmap, crop)) {
            return crop;
        }

        crop.size = (int) (backupParams.size + perfectScale) + backupParams.top;
        if (isCropValid(bitmap, crop)) {
            return crop;
        }

        crop.size = (int) (backupParams.size + backupScale) + backupParams.top;
        if (isCropValid(bitmap, crop)) {
            return crop;
        }

        return null;
    }

    public final boolean isCropValid(Bitmap bitmap, CropParams params) {
        // The square must lie inside the bitmap and reach minLength; cropContext is read without a
        // check, which holds on the validateAndCrop path that checked it first.
        return params.size + params.left <= bitmap.getWidth()
                && params.size + params.top <= bitmap.getHeight()
                && params.size >= cropContext.minLength;
    }

    public final Bitmap cropBitmap(Bitmap bitmap, CropParams params) {

        if ((bitmap.getWidth() >= params.left + params.size)
                && (bitmap.getHeight() >= params.top + params.size))
            return Bitmap.createBitmap(bitmap,
                    params.left, params.top, params.size, params.size);
        else {
            // When the square overflows, the side is clamped to the shorter bitmap side and the
            // origin pulled back to keep the square inside: a 1000 by 800 bitmap with origin (600,
            // 100) and side 500 gives origin (500, 100).
            int size = Math.min(params.size, Math.min(bitmap.getWidth(), bitmap.getHeight()));
            return Bitmap.createBitmap(bitmap, Math.min(params.left, bitmap.getWidth() - size),
                    Math.min(params.top, bitmap.getHeight() - size), size, size);
        }

    }


    public void loadImage(CropContext context) {
        // Stored before loading, so later crop calls see the new path and minimum.
        cropContext = context;
        String uri = String.format("file:%s", context.path);

        DefaultImageRequest request = new DefaultImageRequest.Builder(uri)
                .clearPlaceholderResId()
                .setTransformation(maxTextureTransform)
                .build();

        ImageLoader.display(binding.photoView, request, false, new Callback() {
            @Override
            public void onSuccess() {
                Bitmap bitmap = maxTextureTransform.getSourceCopy();
                if (bitmap == null) {
                    bitmap = ((BitmapDrawable) binding.photoView.getDrawable()).getBitmap();
                    if (bitmap == null)
                        return;
                }
                // Zoom limits depend on the loaded bitmap, so they are set only after a successful
                // load.
                float scale = computeScale(bitmap, context.minLength);
                setScaleLevels(scale);
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static class InvalidImageCropException extends RuntimeException {
        public InvalidImageCropException(String message) {
            super(message);
        }

        public InvalidImageCropException() {
        }
    }
}
