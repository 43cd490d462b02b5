/*
 * Converts images between the forms the detector uses: camera Image frames to Bitmap, Bitmap to
 * and from OpenCV Mat, and NV21 bytes to Bitmap through RenderScript, along with rotating, joining
 * side by side, loading from a path and saving PNG files to the public Pictures directory.
 * imageToBitmap decodes a single-plane frame directly as encoded image data, and for a three-plane
 * YUV frame it builds an NV21 byte array that yuvToBitmap converts. saveImageToGallery writes
 * through saveImageToStorage and asks the media scanner to index the file only after the write
 * succeeded. All methods are static and keep no state.
 */
package com.calratec.detection.idcard.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.Image;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.util.Log;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ImageUtil {
    public static String TAG = "ImageUtil";

    /**
     * The result is as wide as both bitmaps together and as high as bitmap1, with bitmap2 drawn to
     * its right; for 640x400 and 600x420 inputs the result is 1240x400, and the bottom 20 rows of
     * bitmap2 are cut off.
     */
    public static Bitmap combineImages(final Bitmap bitmap1, final Bitmap bitmap2) {

        final Bitmap result;
        final int width;
        final int height;
        if (bitmap1.getWidth() > bitmap2.getWidth()) {
            width = bitmap1.getWidth() + bitmap2.getWidth();
            height = bitmap1.getHeight();
        } else {
            width = bitmap1.getWidth() + bitmap2.getWidth();
            height = bitmap1.getHeight();
        }
        result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap1, 0f, 0f, null);
        canvas.drawBitmap(bitmap2, bitmap1.getWidth(), 0f, null);
        return result;
    }


    public static Bitmap getImageFromStorage(final String path) {
        try {
            final File file = new File(path);
            // The input stream is closed after decoding; null is returned if the file does not exist or
            // cannot be decoded.
            try (FileInputStream inputStream = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(inputStream);
            }

        } catch (final IOException e) {
        }
        return null;
    }


    public static Bitmap imageToBitmap(final Context context, final Image image) {
        final Bitmap result;
        // A single plane is taken as encoded image data, such as JPEG, and decoded by
        // BitmapFactory; the whole buffer capacity is read.
        if (image.getPlanes().length == 1) {
            final ByteBuffer plane = image.getPlanes()[0].getBuffer();
            final int rem = plane.capacity();
            final byte[] bytes = new byte[rem];
            plane.get(bytes);
            result = BitmapFactory.decodeByteArray(bytes, 0, rem, null);
        } else {
            final int width = image.getWidth();
            final int height = image.getHeight();
            final byte[] nv21;
            final Image.Plane yPlane = image.getPlanes()[0];
            final Image.Plane uPlane = image.getPlanes()[1];
            final Image.Plane vPlane = image.getPlanes()[2];
            final ByteBuffer yBuffer = yPlane.getBuffer();
            final ByteBuffer uBuffer = uPlane.getBuffer();
            final ByteBuffer vBuffer = vPlane.getBuffer();
            // The condition describes even dimensions, a packed Y plane, and U and V planes with
            // pixel stride 2 and row stride equal to the width; frames in that layout go to the
            // else branch below, and all others are handled here.
            if (!(height % 2 == 0 && width % 2 == 0 && yPlane.getPixelStride() == 1
                    && yPlane.getRowStride() == width && uPlane.getPixelStride() == 2
                    && uPlane.getRowStride() == width && vPlane.getPixelStride() == 2
                    && vPlane.getRowStride() == width)) {
                // Fully planar I420 layout: the Y plane is copied, then the V and U planes are
                // interleaved into NV21 order.
                if (yPlane.getRowStride() == width && yPlane.getPixelStride() == 1 && uPlane.getPixelStride() == 1
                        && uPlane.getRowStride() == width / 2 && vPlane.getPixelStride() == 1
                        && vPlane.getRowStride() == width / 2) {
                    ((Buffer) yBuffer).position(0);
                    ((Buffer) uBuffer).position(0);
                    ((Buffer) vBuffer).position(0);
                    // Y is copied first, then V and U are interleaved
                    final ByteBuffer vu = ByteBuffer.allocateDirect(yBuffer.remaining() + uBuffer.remaining()
                            + vBuffer.remaining());
                    vu.put(yBuffer);
                    while (vBuffer.hasRemaining() && uBuffer.hasRemaining()) {
                        vu.put(vBuffer.get());
                        vu.put(uBuffer.get());
                    }
                    ((Buffer) vu).position(0);
                    nv21 = new byte[vu.capacity()];
                    vu.get(nv21);
                } else {
                    // General layout: NV21 takes 1.5 bytes per pixel, so a 640x480 frame gives
                    // 460800 bytes, 307200 of Y followed by 153600 of interleaved V and U. Each
                    // sample is read at an absolute index computed from its strides, which skips
                    // any row padding.
                    nv21 = new byte[(int) (width * height * 1.5f)];
                    // We have to do a bit of copying before we can get our NV21
                    // byte array back, so pay some performance cost here
                    int pos = 0;
                    final int rowStrideY = yPlane.getRowStride();
                    final int pixelStrideY = yPlane.getPixelStride();
                    final int rowStrideU = uPlane.getRowStride();
                    final int pixelStrideU = uPlane.getPixelStride();

                    for (int row = 0; row < height; row++) {
                        for (int col = 0; col < width; col++) {
                            nv21[pos++] = yBuffer.get(row * rowStrideY + col * pixelStrideY);
                        }
                    }
                    for (int row = 0; row < height / 2; row++) {
                        for (int col = 0; col < width / 2; col++) {
                            // The V plane is indexed with the U plane's strides, so both planes
                            // must share the same stride layout.
                            final int bufferIndex = row * rowStrideU + col * pixelStrideU;
                            nv21[pos++] = vBuffer.get(bufferIndex);
                            nv21[pos++] = uBuffer.get(bufferIndex);
                        }
                    }
                }
            } else {
                ((Buffer) yBuffer).position(0);
                ((Buffer) vBuffer).position(0);

                // First chunk is Y
                // Followed by V and finally U
                // Keep in mind that each plane's buffer only gives you its own data, without
                // anything else
                final ByteBuffer vu = ByteBuffer.allocateDirect(yBuffer.remaining() + vBuffer.remaining());
                vu.put(yBuffer);
                vu.put(vBuffer);
                ((Buffer) vu).position(0);
                // Save a compact copy of this
                nv21 = new byte[vu.capacity()];
                vu.get(nv21);
            }
            // The original frame dimensions are passed on; yuvToBitmap returns null when the
            // context is null.
            result = yuvToBitmap(context, nv21, image.getWidth(), image.getHeight());
        }
        return result;
    }

    public static Bitmap rotateBitmap(final Bitmap bitmap, final float angle) {

        // An angle of 0 returns the same instance, while any other angle returns a new bitmap; for
        // example, 90 degrees turns 640x480 into 480x640, with filtering on.
        if (angle == 0) {
            return bitmap;
        }

        final Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    /**
     * Save image to mobile gallery.
     */
    public static void saveImageToGallery(final Context context, final Bitmap bitmap) {
        // Nothing is scanned if saving fails, because saveImageToStorage returns null
        // then.
        final File savedFile = saveImageToStorage(bitmap);
        if (savedFile == null) {
            return;
        }
        // The scan runs asynchronously and its listener only logs the path and the resulting URI.
        MediaScannerConnection.scanFile(context, new String[]{savedFile.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(final String path, final Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }

    public static File saveImageToStorage(final Bitmap bitmap) {
        // Files go into the shared public Pictures directory on external storage.
        final String extStorageDirectory = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();

        final File file;
        final OutputStream outputStream;

        final File directory = new File(extStorageDirectory);
        directory.mkdirs();
        // A random number up to 99999 is used as the name; names already in use are skipped so
        // the earlier file is kept.
        String fileName;
        File candidate;
        do {
            // The cast truncates Math.random() times 100000 to an integer from 0 to 99999, which
            // gives names such as CalraTec-4821.png.
            fileName = "CalraTec-" + (int) (Math.random() * 100000) + ".png";
            candidate = new File(directory, fileName);
        } while (candidate.exists());

        file = candidate;

        if (file.exists()) {
            file.delete();
        }

        Log.i("LOAD", extStorageDirectory + fileName);
        try {
            outputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect; an exception while
            // opening or writing makes the method return null.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (final Exception e) {
            return null;
        }
        return file;
    }

    /**
     * The byte array is taken as NV21 and should hold width times height times 1.5 bytes to fill
     * the output bitmap.
     */
    public static Bitmap yuvToBitmap(final Context context, final byte[] data, final int width, final int height) {

        if (context == null) {
            return null;
        }

        final RenderScript rs = RenderScript.create(context);
        final ScriptIntrinsicYuvToRGB yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs));
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        final Allocation out = Allocation.createFromBitmap(rs, bitmap);

        final Allocation yuvType = Allocation.createSized(rs, Element.U8(rs), data.length);

        yuvType.copyFrom(data);

        yuvToRgbIntrinsic.setInput(yuvType);

        yuvToRgbIntrinsic.forEach(out);

        out.copyTo(bitmap);

        // Each call creates and destroys its own RenderScript context and allocations, so nothing
        // is kept between frames, but the setup cost is paid on every call.
        yuvType.destroy();
        out.destroy();
        rs.destroy();

        return bitmap;
    }

    /**
     * Copies the bitmap into a four-channel 8-bit Mat in RGBA order.
     */
    public static Mat convertBitmapToMat(final Bitmap bitmap) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        final byte[] data = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            // Each ARGB int is unpacked to R, G, B, A bytes; for example 0x80FF2010 becomes FF,
            // 20, 10, 80.
            data[i * 4] = (byte) (pixels[i] >> 16);
            data[i * 4 + 1] = (byte) (pixels[i] >> 8);
            data[i * 4 + 2] = (byte) pixels[i];
            data[i * 4 + 3] = (byte) (pixels[i] >>> 24);
        }
        final Mat mat = new Mat(height, width, CvType.CV_8UC4);
        mat.put(0, 0, data);
        return mat;
    }

    /**
     * Copies an 8-bit Mat of one (gray), three (RGB) or four (RGBA) channels into an ARGB_8888
     * bitmap.
     */
    public static Bitmap convertMatToBitmap(final Mat mat) {
        final int width = mat.cols();
        final int height = mat.rows();
        final int channels = mat.channels();
        // The buffer is sized for one byte per channel, so the Mat must have 8-bit depth.
        final byte[] data = new byte[width * height * channels];
        mat.get(0, 0, data);
        final int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            final int r = data[i * channels] & 0xFF;
            // Mats with fewer than three channels copy their first channel into red, green and
            // blue, so a gray value of 0x7F becomes 0xFF7F7F7F.
            final int g = channels >= 3 ? data[i * channels + 1] & 0xFF : r;
            final int b = channels >= 3 ? data[i * channels + 2] & 0xFF : r;
            // Alpha is read only from a four-channel Mat; any other Mat gives fully opaque pixels.
            final int a = channels == 4 ? data[i * channels + 3] & 0xFF : 0xFF;
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
