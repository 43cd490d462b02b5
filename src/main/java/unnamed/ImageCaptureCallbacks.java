/*
 * Each static method takes the callback, plus a bitmap or an error code where present, and returns
 * without reading any of them, so calling any of the three has no effect.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCapture;

/**
 * No-op default implementations for {@link ImageCapture.OnImageSavedCallback} methods.
 */
public abstract class ImageCaptureCallbacks {
    public static void onPreviewBitmap(ImageCapture.OnImageSavedCallback callback, Bitmap bitmap) {
    }

    public static void onImageSaveCompleted(ImageCapture.OnImageSavedCallback callback) {
    }

    public static void onImageSaveError(ImageCapture.OnImageSavedCallback callback, int imageCaptureExceptionCode) {
    }
}
