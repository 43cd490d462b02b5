/*
 * Loads a TFLite model from a memory-mapped asset and runs it with four threads. predict scales
 * the bitmap to the size CNNUtil.calculateSizeForBlur gives, packs it as float RGB, resizes the
 * input tensor to that shape and returns the single output value. It is synchronized because every
 * caller shares one interpreter.
 */
package com.calratec.detection.idcard.cnn;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.calratec.detection.idcard.util.Size;

import org.tensorflow.lite.Interpreter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Wraps a TFLite model that takes an RGB image, scaled so its longest side is
 * CNNUtil.BLUR_MAX_WIDTH_OR_HEIGHT, and returns one focus score from 0 (blurred) to 1 (sharp).
 */
public class BlurDetectionCNN {

    private static final String MODEL_PATH = "blur-detection.tflite";
    private static final int CHANNEL_SIZE = 3;

    private final Interpreter interpreter;

    public BlurDetectionCNN(Context context) throws IOException {
        Interpreter.Options options = new Interpreter.Options();
        options.setNumThreads(4);
        interpreter = new Interpreter(loadModelFile(context.getAssets()), options);
    }

    /**
     * openFd needs the asset stored uncompressed; the mapping stays valid after the stream and
     * descriptor close.
     */
    private MappedByteBuffer loadModelFile(AssetManager assetManager) throws IOException {
        try (AssetFileDescriptor fileDescriptor = assetManager.openFd(MODEL_PATH);
             FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor())) {
            FileChannel fileChannel = inputStream.getChannel();
            return fileChannel.map(FileChannel.MapMode.READ_ONLY, fileDescriptor.getStartOffset(), fileDescriptor.getDeclaredLength());
        }
    }

    /**
     * The input is resized to the image's own scaled size on every call, so images of any aspect
     * ratio are scored undistorted.
     */
    public synchronized float predict(Bitmap bitmap) {
        Size size = CNNUtil.calculateSizeForBlur(bitmap);
        int width = (int) size.getWidth();
        int height = (int) size.getHeight();
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, width, height, true);

        int[] pixels = new int[width * height];
        resized.getPixels(pixels, 0, width, 0, 0, width, height);
        // Four bytes per float and three channels: a 200x100 input takes 200*100*3*4 = 240000
        // bytes.
        ByteBuffer input = ByteBuffer.allocateDirect(width * height * CHANNEL_SIZE * 4);
        input.order(ByteOrder.nativeOrder());
        // Pixels come row by row as ARGB ints; alpha is dropped and red, green and blue each
        // become a float from 0 to 1, matching the [1, height, width, 3] shape set below.
        for (int pixel : pixels) {
            input.putFloat(((pixel >> 16) & 0xFF) / 255f);
            input.putFloat(((pixel >> 8) & 0xFF) / 255f);
            input.putFloat((pixel & 0xFF) / 255f);
        }

        interpreter.resizeInput(0, new int[]{1, height, width, CHANNEL_SIZE});
        float[][] score = new float[1][1];
        interpreter.run(input, score);
        return score[0][0];
    }
}
