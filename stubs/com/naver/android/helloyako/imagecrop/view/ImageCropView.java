/*
 * Stand-in for helloyako's ImageCropView (image cropper, not served here): shows the bitmap and
 * crops the largest centred region of the chosen aspect ratio from it. No pan or pinch gestures.
 */
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageCropView extends ImageView {

    private Bitmap bitmap;
    private int aspectX = 1;
    private int aspectY = 1;

    public ImageCropView(Context context) {
        super(context);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int aspectX, int aspectY) {
        if (aspectX <= 0 || aspectY <= 0) {
            throw new IllegalArgumentException("Aspect ratio must be positive: " + aspectX + ":" + aspectY);
        }
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    /** Shows the bitmap; the zoom limits are not used, since the view does not zoom. */
    public void setImageBitmap(Bitmap bitmap, float minZoom, float maxZoom) {
        this.bitmap = bitmap;
        setScaleType(ScaleType.CENTER_INSIDE);
        super.setImageBitmap(bitmap);
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = (int) ((long) width * aspectY / aspectX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * aspectX / aspectY);
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                Math.max(1, cropWidth), Math.max(1, cropHeight));
    }
}
