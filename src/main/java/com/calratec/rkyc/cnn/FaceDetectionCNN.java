/*
 * Runs a TensorFlow Lite face detector over a bitmap and returns the face boxes in that bitmap's
 * own pixel coordinates. The constructor memory-maps the model from the app's assets once and
 * keeps one interpreter for the object's lifetime. Each detect call scales the bitmap to the
 * model's square input, packs the pixels as normalised floats, runs the interpreter into
 * fixed-size box and score arrays, and keeps the boxes whose score passes the threshold. The image
 * is stretched to the model's square without keeping its aspect ratio, but each box is scaled back
 * by the original width and height on their own axes, so the stretch cancels out.
 */
package com.calratec.rkyc.cnn;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.RectF;

import org.tensorflow.lite.Interpreter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps a TFLite face detector that takes a 128x128 RGB image and returns up to MAX_FACES boxes
 * (ymin, xmin, ymax, xmax, from 0 to 1) with a score each.
 */
public class FaceDetectionCNN {

    private static final String MODEL_PATH = "face-detection.tflite";
    private static final int INPUT_SIZE = 128;
    private static final int CHANNEL_SIZE = 3;
    private static final int MAX_FACES = 10;
    private static final float MIN_SCORE = 0.5f;

    private final Interpreter interpreter;

    public FaceDetectionCNN(AssetManager assetManager) throws IOException {
        Interpreter.Options options = new Interpreter.Options();
        options.setNumThreads(4);
        // The interpreter reads the model straight from the mapped buffer, so the mapping must
        // stay valid after loadModelFile closes its channel; a MappedByteBuffer stays usable after
        // its channel is closed.
        interpreter = new Interpreter(loadModelFile(assetManager), options);
    }

    private MappedByteBuffer loadModelFile(AssetManager assetManager) throws IOException {
        try (AssetFileDescriptor fileDescriptor = assetManager.openFd(MODEL_PATH);
             FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
             FileChannel fileChannel = inputStream.getChannel()) {
            // Maps only the asset's byte range inside the APK, starting at its offset; openFd
            // works only on assets that are stored uncompressed.
            return fileChannel.map(FileChannel.MapMode.READ_ONLY, fileDescriptor.getStartOffset(), fileDescriptor.getDeclaredLength());
        }
    }

    /**
     * The faces scoring at least MIN_SCORE, in the bitmap's pixels.
     */
    public synchronized List<RectF> detect(Bitmap bitmap) {
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, INPUT_SIZE, INPUT_SIZE, true);
        int[] pixels = new int[INPUT_SIZE * INPUT_SIZE];
        resized.getPixels(pixels, 0, INPUT_SIZE, 0, 0, INPUT_SIZE, INPUT_SIZE);
        // Four bytes per float for each channel of each pixel: 128 * 128 * 3 * 4 = 196,608 bytes,
        // in native order as the interpreter expects.
        ByteBuffer input = ByteBuffer.allocateDirect(INPUT_SIZE * INPUT_SIZE * CHANNEL_SIZE * 4);
        input.order(ByteOrder.nativeOrder());
        for (int pixel : pixels) {
            // Takes red, green and blue from the ARGB int and drops alpha; for example 0xFF804020
            // gives 128/255 ≈ 0.502, 64/255 ≈ 0.251 and 32/255 ≈ 0.125.
            input.putFloat(((pixel >> 16) & 0xFF) / 255f);
            input.putFloat(((pixel >> 8) & 0xFF) / 255f);
            input.putFloat((pixel & 0xFF) / 255f);
        }

        float[][][] boxes = new float[1][MAX_FACES][4];
        float[][] scores = new float[1][MAX_FACES];
        Map<Integer, Object> outputs = new HashMap<>();
        // The keys are the model's output tensor indices: tensor 0 must hold the boxes and tensor
        // 1 the scores, each sized for MAX_FACES.
        outputs.put(0, boxes);
        outputs.put(1, scores);
        interpreter.runForMultipleInputsOutputs(new Object[]{input}, outputs);

        List<RectF> faces = new ArrayList<>();
        for (int i = 0; i < MAX_FACES; i++) {
            if (scores[0][i] >= MIN_SCORE) {
                float[] box = boxes[0][i];
                // Reorders (ymin, xmin, ymax, xmax) into RectF's (left, top, right, bottom); on a
                // 640x480 bitmap the box (0.25, 0.5, 0.75, 1.0) becomes (320, 120, 640, 360).
                faces.add(new RectF(box[1] * bitmap.getWidth(), box[0] * bitmap.getHeight(),
                        box[3] * bitmap.getWidth(), box[2] * bitmap.getHeight()));
            }
        }
        return faces;
    }
}
