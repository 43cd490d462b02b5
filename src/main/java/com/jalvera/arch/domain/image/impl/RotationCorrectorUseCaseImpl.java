/*
 * Straightens a decoded bitmap using the EXIF orientation tag read from its source URI.
 * correctRotation opens the URI through the ContentResolver, reads the tag, and maps rotate-90,
 * rotate-180 and rotate-270 to an angle. For a null stream or any other tag value, it hands back
 * the original bitmap at once. For the three rotations it starts a RotateAsyncTask, which rotates
 * the bitmap off the main thread, recycles the input, and delivers the result to the callback from
 * onPostExecute on the main thread.
 */
package com.jalvera.arch.domain.image.impl;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.exifinterface.media.ExifInterface;

import com.jalvera.arch.domain.image.RotationCorrectorUseCase;

import java.io.IOException;
import java.io.InputStream;

public class RotationCorrectorUseCaseImpl implements RotationCorrectorUseCase {

    public final ContentResolver contentResolver;

    public RotationCorrectorUseCaseImpl(Context context) {
        contentResolver = context.getContentResolver();
    }

    @Override
    public void correctRotation(Bitmap bitmap, Uri imageUri, OnRotateCorrectedCallback onRotateCorrectedCallback) throws IOException {

        // This stream is closed once the EXIF orientation has been read.
        InputStream inputStream = contentResolver.openInputStream(imageUri);
        // openInputStream can return null; in that case the bitmap is passed back unchanged.
        if (inputStream == null) {
            onRotateCorrectedCallback.onRotationCorrected(bitmap);
            return;
        }
        int orientation;
        try {
            ExifInterface exif = new ExifInterface(inputStream);
            // A missing tag defaults to ORIENTATION_NORMAL, which falls to the default branch
            // below and skips rotation.
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } finally {
            inputStream.close();
        }
        float rotationDegree;

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotationDegree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotationDegree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotationDegree = 270;
                break;
            // Normal, undefined and flip or transpose orientations land here and are reported
            // unchanged and synchronously, so the callback can run before correctRotation returns.
            default:
                onRotateCorrectedCallback.onRotationCorrected(bitmap);
                return;
        }

        // The method reference adapts the use-case callback to OnRotatedCallback; the result
        // arrives after correctRotation has already returned.
        new RotateAsyncTask(onRotateCorrectedCallback::onRotationCorrected, rotationDegree).execute(bitmap);
    }

    public static class RotateAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {

        public final OnRotatedCallback callback;
        public final float angle;

        public RotateAsyncTask(OnRotatedCallback callback, float angle) {
            this.callback = callback;
            this.angle = angle;
        }

        @Override
        public Bitmap doInBackground(Bitmap... bitmaps) {
            Bitmap bitmap = bitmaps[0];
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            Bitmap rotatedBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    matrix,
                    true);
            // The source is recycled once copied, so callers must not touch the bitmap they passed
            // in after rotation starts.
            bitmap.recycle();
            return rotatedBitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            callback.onRotated(bitmap);
        }

        public interface OnRotatedCallback {

            void onRotated(Bitmap bitmap);
        }
    }
}
