/*
 * Loads a two-input TFLite model from a memory-mapped asset. correct packs the reference bitmap
 * and the captured bitmap as 256x256 float RGB and runs both through the interpreter at once. It
 * turns the eight corner values of output 0 into a CardLocationPoints in the captured bitmap's
 * pixels, with output 1 as the score. The method is synchronized because the interpreter is
 * shared.
 */
package com.calratec.detection.idcard.cnn;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.calratec.detection.idcard.cnn.model.CardLocationPoints;
import com.calratec.detection.idcard.cnn.model.ImageCorrectionResult;
import com.calratec.detection.idcard.cnn.model.Point;

import org.tensorflow.lite.Interpreter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

/**
 * Wraps a TFLite model that takes a reference image of a card type and a captured crop, both
 * 256x256 RGB, and returns where the reference's corners lie in the crop (x,y pairs from 0 to 1
 * in the order left top, right top, right bottom, left bottom) with a match score from 0 to 1.
 */
public class ImageCorrectionCNN {

    private static final String MODEL_PATH = "image-correction.tflite";
    /**
     * Both inputs are stretched to this square, whatever their aspect ratio.
     */
    private static final int INPUT_SIZE = 256;
    private static final int CHANNEL_SIZE = 3;

    private final Interpreter interpreter;

    public ImageCorrectionCNN(Context context) throws IOException {
        Interpreter.Options options = new Interpreter.Options();
        options.setNumThreads(4);
        interpreter = new Interpreter(loadModelFile(context.getAssets()), options);
    }

    /**
     * Same mapping as the blur model: the asset must be stored uncompressed for openFd.
     */
    private MappedByteBuffer loadModelFile(AssetManager assetManager) throws IOException {
        try (AssetFileDescriptor fileDescriptor = assetManager.openFd(MODEL_PATH);
             FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor())) {
            FileChannel fileChannel = inputStream.getChannel();
            return fileChannel.map(FileChannel.MapMode.READ_ONLY, fileDescriptor.getStartOffset(), fileDescriptor.getDeclaredLength());
        }
    }

    private ByteBuffer toInput(Bitmap bitmap) {
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, INPUT_SIZE, INPUT_SIZE, true);
        int[] pixels = new int[INPUT_SIZE * INPUT_SIZE];
        resized.getPixels(pixels, 0, INPUT_SIZE, 0, 0, INPUT_SIZE, INPUT_SIZE);
        // 256*256*3*4 = 786432 bytes: one float per channel, alpha dropped.
        ByteBuffer input = ByteBuffer.allocateDirect(INPUT_SIZE * INPUT_SIZE * CHANNEL_SIZE * 4);
        input.order(ByteOrder.nativeOrder());
        for (int pixel : pixels) {
            input.putFloat(((pixel >> 16) & 0xFF) / 255f);
            input.putFloat(((pixel >> 8) & 0xFF) / 255f);
            input.putFloat((pixel & 0xFF) / 255f);
        }
        return input;
    }

    /**
     * The corners are scaled back to the captured bitmap's pixels.
     */
    public synchronized ImageCorrectionResult correct(Bitmap pivot, Bitmap captured) {
        float[][] corners = new float[1][8];
        float[][] score = new float[1][1];
        Map<Integer, Object> outputs = new HashMap<>();
        outputs.put(0, corners);
        outputs.put(1, score);
        // The array order fixes which tensor each image fills: input 0 is the reference, input 1
        // the crop.
        interpreter.runForMultipleInputsOutputs(new Object[]{toInput(pivot), toInput(captured)}, outputs);

        // Corners refer to the square input, so x scales by the crop's width and y by its height
        // separately: (0.25, 0.5) on a 640x480 crop gives (160, 240).
        int width = captured.getWidth();
        int height = captured.getHeight();
        // Pairs 0-1, 2-3, 4-5 and 6-7 become left top, right top, right bottom and left bottom,
        // the constructor's order.
        CardLocationPoints points = new CardLocationPoints(
                new Point(corners[0][0] * width, corners[0][1] * height),
                new Point(corners[0][2] * width, corners[0][3] * height),
                new Point(corners[0][4] * width, corners[0][5] * height),
                new Point(corners[0][6] * width, corners[0][7] * height));
        return new ImageCorrectionResult(points, score[0][0]);
    }
}
