/*
 * Runs a TensorFlow Lite model that finds an identity card in a bitmap and classifies its type.
 * The constructor memory-maps the model from the app's assets. predict scales the image to
 * 384x384, packs its RGB values as floats and runs the "serving_default" signature. It maps the 16
 * locator outputs back to original-image pixels as four side lines and takes the highest of the
 * 100 classifier scores as the card type and its confidence.
 */
package com.calratec.detection.idcard.cnn;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.calratec.detection.idcard.cnn.model.CardDetectionResultModel;
import com.calratec.detection.idcard.cnn.model.CardLocationLines;
import com.calratec.detection.idcard.cnn.model.CardLocationPoints;
import com.calratec.detection.idcard.cnn.model.DetectedCardType;
import com.calratec.detection.idcard.cnn.model.Line;
import com.calratec.detection.idcard.cnn.model.Point;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.Interpreter;

public class CardDetectionCNN {

    private static final String TAG = "CardDetectionCNN";

    private static final String MODEL_PATH = "card-detection.tflite";
    private static final int BATCH_SIZE = 1;
    private static final int CHANNEL_SIZE = 3;
    private static final int MODEL_INPUT_SIZE_HEIGHT = 384;
    private static final int MODEL_INPUT_SIZE_WIDTH = 384;

    /**
     * Never set to true in this class, so inputs are always packed as 4-byte floats.
     */
    private boolean quant = false;

    private Interpreter interpreter;

    public CardDetectionCNN(Context context) throws IOException {
        Interpreter.Options options = new Interpreter.Options();
        // The interpreter runs with four threads; it is built once per instance and reused by
        // every predict call.
        options.setNumThreads(4);
        interpreter = new Interpreter(loadModelFile(context.getAssets(), MODEL_PATH), options);
    }

    /**
     * Returns the first index of the largest value, since the strict > keeps earlier ties. It
     * returns -1 for an empty array, or when no element exceeds -Float.MAX_VALUE (for example all
     * NaN or -Infinity).
     */
    private static int argmax(float[] array) {
        int argmax = -1;
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < array.length; i++) {
            float f = array[i];
            if (f > max) {
                argmax = i;
                max = f;
            }
        }
        return argmax;
    }

    private ByteBuffer convertBitmapToByteBuffer(Bitmap bitmap) {
        ByteBuffer byteBuffer;
        if (quant) {
            byteBuffer = ByteBuffer.allocateDirect(BATCH_SIZE * MODEL_INPUT_SIZE_WIDTH * MODEL_INPUT_SIZE_HEIGHT * CHANNEL_SIZE);
        } else {
            // Float input takes 384 * 384 * 3 channels * 4 bytes = 1,769,472 bytes.
            byteBuffer = ByteBuffer.allocateDirect(BATCH_SIZE * MODEL_INPUT_SIZE_WIDTH * MODEL_INPUT_SIZE_HEIGHT * CHANNEL_SIZE * 4);
        }

        // TFLite reads tensor data in native byte order, so the buffer must match it.
        byteBuffer.order(ByteOrder.nativeOrder());
        int[] intValues = new int[MODEL_INPUT_SIZE_WIDTH * MODEL_INPUT_SIZE_HEIGHT];
        // Assumes the bitmap is exactly 384x384, as produced in predict; a larger bitmap would
        // overrun intValues.
        bitmap.getPixels(intValues, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int pixel = 0;
        for (int i = 0; i < MODEL_INPUT_SIZE_WIDTH; ++i) {
            for (int j = 0; j < MODEL_INPUT_SIZE_HEIGHT; ++j) {
                final int val = intValues[pixel++];
                if (quant) {
                    // Pixels are packed ARGB ints: bits 16-23 are red, 8-15 green, 0-7 blue. Alpha
                    // is dropped, and values stay in the raw 0-255 range with no normalisation.
                    byteBuffer.put((byte) ((val >> 16) & 0xFF));
                    byteBuffer.put((byte) ((val >> 8) & 0xFF));
                    byteBuffer.put((byte) (val & 0xFF));
                } else {
                    byteBuffer.putFloat((val >> 16) & 0xFF);
                    byteBuffer.putFloat((val >> 8) & 0xFF);
                    byteBuffer.putFloat(val & 0xFF);
                }
            }
        }
        return byteBuffer;
    }

    private MappedByteBuffer loadModelFile(AssetManager assetManager, String MODEL_PATH) throws IOException {
        // openFd only works on assets stored uncompressed in the APK; the mapped range covers just
        // this asset's bytes within the package file.
        try (AssetFileDescriptor fileDescriptor = assetManager.openFd(MODEL_PATH);
             FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
             FileChannel fileChannel = inputStream.getChannel()) {
            long startOffset = fileDescriptor.getStartOffset();
            long declaredLength = fileDescriptor.getDeclaredLength();
            // The mapping stays valid after the try-with-resources closes the channel and stream,
            // so the interpreter can keep using it.
            return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
        }
    }

    /**
     * Predicts the card's side lines and card type for the given image
     * */
    public CardDetectionResultModel predict(Bitmap bitmap) {
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, MODEL_INPUT_SIZE_WIDTH, MODEL_INPUT_SIZE_HEIGHT, false);

        int[] intValues = new int[MODEL_INPUT_SIZE_WIDTH * MODEL_INPUT_SIZE_HEIGHT];
        resizedBitmap.getPixels(intValues, 0, resizedBitmap.getWidth(), 0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight());

        ByteBuffer imgData = convertBitmapToByteBuffer(resizedBitmap);

        // feed input data (image)
        Map<String, Object> inputs = new HashMap<>();
        // Keys must match the input and output tensor names of the model's "serving_default"
        // signature.
        inputs.put("input_2", imgData);

        // One batch of 100 class scores and 16 locator values, meaning four lines of two (x, y)
        // endpoints each.
        float[][] classifier = (float [][])Array.newInstance(float.class, 1, 100);
        float[][] locator = (float[][])Array.newInstance(float.class, 1, 16);
        Map<String, Object> outputs = new HashMap<>();

        outputs.put("classifier", classifier);
        outputs.put("locator", locator);

        interpreter.runSignature(inputs, outputs, "serving_default");

        // Convert prediction values to original image size
        for (int i = 0; i < 16; i++) {
            if (i % 2 == 0) {
                // Even indices are x and scale by the original width, odd ones scale by the
                // height; both model dimensions are 384. Example: x = 192 on a 1920-wide image
                // becomes 960.
                locator[0][i] = (locator[0][i] / MODEL_INPUT_SIZE_HEIGHT) * bitmap.getWidth();
            } else {
                locator[0][i] = (locator[0][i] / MODEL_INPUT_SIZE_HEIGHT) * bitmap.getHeight();
            }
        }

        // Locator order is left, top, right, bottom, each line as start x, start y, end x, end y.
        Line leftSide = new Line(new Point(locator[0][0], locator[0][1]), new Point(locator[0][2], locator[0][3]));
        Line topSide = new Line(new Point(locator[0][4], locator[0][5]), new Point(locator[0][6], locator[0][7]));
        Line rightSide = new Line(new Point(locator[0][8], locator[0][9]), new Point(locator[0][10], locator[0][11]));
        Line bottomSide = new Line(new Point(locator[0][12], locator[0][13]), new Point(locator[0][14], locator[0][15]));

        // CardLocationLines takes the lines in the order left, right, bottom, top, unlike the
        // locator layout.
        CardLocationPoints detectedLocation = new CardLocationPoints(new CardLocationLines(
                leftSide,
                rightSide,
                bottomSide,
                topSide
        ));

        // The winning score becomes the confidence in the result model.
        int cnnOutputIndex = argmax(classifier[0]);
        DetectedCardType detectedCardType = DetectedCardType.fromValue(cnnOutputIndex);
        return new CardDetectionResultModel(
                detectedLocation,
                detectedCardType,
                classifier[0][cnnOutputIndex]
        );
    }
}
