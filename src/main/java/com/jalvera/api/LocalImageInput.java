/*
 * Turns a local image behind a content URI into an upload body: it shrinks the image to fit
 * maxWidth and maxHeight, turns it upright and compresses it. getBytes calls loadScaledBitmap,
 * which reads the stored orientation and decodes the bounds only. It then derives a scale and a
 * sample size, decodes, rescales if the image is still too large, and rotates last. Each
 * intermediate bitmap is recycled once replaced, and getBytes recycles the final one after
 * compressing.
 */
package com.jalvera.api;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import lombok.SneakyThrows;

public class LocalImageInput implements HttpInput {
    public final ContentResolver contentResolver;
    public final Bitmap.CompressFormat format;
    public final int maxHeight;
    public final int maxWidth;
    public final int quality;
    public final Uri uri;

    public LocalImageInput(ContentResolver contentResolver, Uri uri, Bitmap.CompressFormat compressFormat, int quality, int maxWidth, int maxHeight) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.format = compressFormat;
        this.quality = quality;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * Any failure inside the try, such as a null cursor, a missing column or no row, gives 0,
     * which rotateBitmap treats as no rotation. The cursor is closed on both paths.
     */
    public int readOrientation() {
        Cursor cursor = null;
        int orientation;
        try {
            cursor = this.contentResolver.query(this.uri, new String[]{"orientation"}, null, null, null);
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("orientation");
            cursor.moveToFirst();
            orientation = cursor.getInt(columnIndexOrThrow);
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            return 0;
        }
        cursor.close();
        return orientation;
    }

    public Bitmap loadScaledBitmap() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int orientation = readOrientation();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, and its
        // return value is dropped. The flag is cleared right after so that later decodes return
        // real bitmaps.
        options.inJustDecodeBounds = true;
        decodeBitmap(options);
        options.inJustDecodeBounds = false;
        float scale = calculateScale(options.outWidth, options.outHeight, orientation);
        // Debug description of the image; it is not used further.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("url:");
        stringBuilder.append(this.uri);
        stringBuilder.append(" w:");
        stringBuilder.append(options.outWidth);
        stringBuilder.append(" h:");
        stringBuilder.append(options.outHeight);
        stringBuilder.append(" o:");
        stringBuilder.append(orientation);
        stringBuilder.append(" s:");
        stringBuilder.append(scale);
        Bitmap bitmap = null;
        if (scale < 1.0f) {
            int targetWidth = (int) (((float) options.outWidth) * scale);
            int targetHeight = (int) (((float) options.outHeight) * scale);
            // Example: a 4000x3000 image with both limits at 1000 gives scale 0.25, target
            // 1000x750 and sample size 4. That decodes straight to 1000x750, so no further scaling
            // is needed.
            options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, targetWidth, targetHeight);
            bitmap = decodeBitmap(options);
            // Power-of-two sampling can overshoot. With both limits at 1000, a 3000x2000 image
            // gives target 1000x666 and sample size 2, which decodes to 1500x1000 and is scaled
            // down here. The source is recycled in finally even if scaling throws.
            if (!(bitmap == null || (bitmap.getWidth() <= targetWidth && bitmap.getHeight() <= targetHeight))) {
                Bitmap createScaledBitmap;
                try {
                    createScaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
                } finally {
                    bitmap.recycle();
                }
                bitmap = createScaledBitmap;
            }
        }
        // Reached when no shrinking was needed or the sampled decode returned null. It decodes
        // with the options as they stand.
        if (bitmap == null) {
            bitmap = decodeBitmap(options);
        }
        return rotateBitmap(bitmap, orientation);
    }

    /**
     * Returns the smaller of the width and height ratios. Each ratio is 1 when its limit is zero
     * or below, or is not exceeded, so the result never exceeds 1. Sides are swapped for 90 and
     * 270 because the limits apply to the upright image: a 3000x4000 image stored at 90 is checked
     * as 4000 wide.
     */
    public final float calculateScale(int width, int height, int orientation) {
        if (orientation == 90 || orientation == 270) {
            int swap = height;
            height = width;
            width = swap;
        }
        float heightScale = 1.0f;
        float widthScale = (this.maxWidth > 0 && width > this.maxWidth) ? ((float) this.maxWidth) / ((float) width) : 1.0f;
        if (this.maxHeight > 0 && height > this.maxHeight) {
            heightScale = ((float) this.maxHeight) / ((float) height);
        }
        return heightScale < widthScale ? heightScale : widthScale;
    }

    /**
     * Each call opens a fresh stream because a decode consumes it, and finally closes it. An
     * IOException passes on unchecked through sneakyThrow.
     */
    @SneakyThrows
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        // What @SneakyThrows generates when lombok's processor runs: the checked exception is
        // rethrown as it is.
        try {
        InputStream openInputStream = this.contentResolver.openInputStream(this.uri);
        try {
            return BitmapFactory.decodeStream(openInputStream, null, options);
        } finally {
            openInputStream.close();
        }
        } catch (java.io.IOException e) {
            throw lombok.Lombok.sneakyThrow(e);
        }
    }

    // Largest power of two by which the image can be subsampled without going below the target size.
    public static int calculateInSampleSize(int width, int height, int targetWidth, int targetHeight) {
        float sampleSize = 1.0f;
        // The smaller ratio keeps both sides at or above their targets. Ratios 3 and 3.003 give a
        // minimum of 3, and doubling stops at 2 because 4 exceeds 3. Any ratio under 2 returns 1.
        double min = Math.min(((double) width) / ((double) targetWidth), ((double) height) / ((double) targetHeight));
        while (true) {
            float next = sampleSize * 2.0f;
            if (!(next <= min)) {
                return (int) sampleSize;
            }
            sampleSize = next;
        }
    }

    /**
     * Only 90, 180 and 270 rotate, with -90 standing for 270, and any other value returns the same
     * bitmap. When rotating, the input is recycled, so callers must use only the returned bitmap.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 90:
                matrix.setRotate(90.0f);
                break;
            case 180:
                matrix.setRotate(180.0f);
                break;
            case 270:
                matrix.setRotate(-90.0f);
                break;
            default:
                return bitmap;
        }
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return createBitmap;
    }

    @Override
    public byte[] getBytes() {
        Bitmap bitmap = null;
        try {
            bitmap = loadScaledBitmap();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(this.format, this.quality, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            if (th instanceof IOException) {
                throw th;
            }
            throw new RuntimeException(th);
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    @Override
    public String getContentType() {
        switch (this.format) {
            case PNG:
                return "image/png";
            case WEBP:
                return "image/webp";
            case JPEG:
                return "image/jpeg";
            default:
                return "image/*";
        }
    }
}
