/*
 * Adapts the ML Kit Latin text recognizer to the OcrEngine interface, so a Bitmap can be turned
 * into recognized text or into the highest position of any text block. Both query methods go
 * through processImage, which submits the bitmap and then blocks the calling thread, polling every
 * millisecond until the recognition task completes. getEngine hands back this same instance
 * whatever the MRZ flag, and recycleEngine does nothing, so one recognizer serves every caller.
 */
package com.calratec.detection.idcard.ocr.googleml;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.calratec.detection.idcard.ocr.OcrEngine;
import com.calratec.detection.idcard.ocr.Util;

import java.util.List;

public class GoogleOcrEngine implements OcrEngine {
    private static String TAG = "GoogleOcrEngine";
    private TextRecognizer recognizer;

    public GoogleOcrEngine() {
        final TextRecognizerOptions.Builder builder = new TextRecognizerOptions.Builder()
                .setExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The recognizer is built with the default options.
        recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
    }

    private Text processImage(final Bitmap image) {
        // A rotation of 0 means the bitmap is taken as already upright.
        final InputImage imageMl = InputImage.fromBitmap(image, 0);

        final Task<Text> result
                = recognizer.process(imageMl);

        // Busy-wait until the recognition task finishes
        while (!result.isComplete()) {
            try {

                Thread.sleep(1);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and polling stops early; getResult below then
                // throws because the task is not complete, and getOcrResult turns that into an
                // empty string.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // Task.getResult throws if the recognition failed or is still running; only getOcrResult
        // catches this.
        return result.getResult();
    }

    @Override
    public int getMinWordTopY(final Bitmap bitmap, final String type) {

        // Starting at the bitmap height means an image with no text blocks returns its own height;
        // for a 1000-pixel-high image with blocks whose tops are 120 and 80, the result is 80.
        int top = bitmap.getHeight();
        for (final Text.TextBlock block : processImage(bitmap).getTextBlocks()) {
            if (block.getBoundingBox().top < top) {
                top = block.getBoundingBox().top;

            }
        }
        return top;
    }

    @Override
    public String getOcrResult(final Bitmap bitmap, String type) {
        String result = "";

        // Any exception during recognition leaves the result as an empty string instead of
        // reaching the caller.
        try {
            final Text textResult = processImage(bitmap);
            result = textResult.getText();
        } catch (final Exception ignore) {
        }

        return result;
    }

    @Override
    public boolean isAvailable(final Context context) {
        return Util.isGoogleServicesAvailable(context);
    }

    @Override
    public OcrEngine getEngine(final boolean isMrzActive) {
        return this;
    }

    @Override
    public void recycleEngine(final OcrEngine engine) {

    }
}
