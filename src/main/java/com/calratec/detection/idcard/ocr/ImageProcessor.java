/*
 * Turns a camera image of a card into a single-channel gray image in which pixels judged to be
 * dark marks keep a contrast-stretched tone and all others are white. A first pass (processImage)
 * blurs, inverts and thresholds the gray image in overlapping windows against each window's
 * median, producing a mask where 0 marks those dark pixels. A second pass (combineProcess) walks
 * smaller overlapping windows of the gray image and maps only the marked pixels through a steep
 * sigmoid, set by that window's own value range and an Otsu split. All methods are static, and the
 * only shared state is the three public tuning fields, which are read on every call.
 */
package com.calratec.detection.idcard.ocr;

import android.graphics.Bitmap;
import android.util.Log;

import com.calratec.detection.idcard.util.ImageUtil;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.core.MatOfFloat;
import org.opencv.core.MatOfInt;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

import java.util.ArrayList;
import java.util.List;

public class ImageProcessor {
    /**
     * Tolerance for treating the float count in histogram bin 0 as zero in combineBlock.
     */
    private static final double epsilon = 1e-9;

    /**
     * Logistic of the input after standardising by mean and std and scaling by 5, so an input
     * equal to mean gives 0.5 and mean plus std gives about 0.993.
     */
    private static double sigmoid(double input, double mean, double std) {
        input = (input - mean) * 5.0 / std;
        double exp = Math.exp(input);
        return exp / (1.0 + exp);
    }

    // Block around the point (x = row, y = column), extended by blockSize on each side and clipped to the image.
    private static Rect getBlockIndex(Size imgSize, Point iterPoint, int blockSize) {
        // For blockSize 40 and point (80, 0) on a 100-row image, rows run 40 to 100 and columns 0
        // to 40. A window can be up to twice blockSize on each side, so neighbouring windows
        // overlap.
        int rowMin = Math.max(0, (int) iterPoint.x - blockSize);
        int rowMax = Math.min((int) imgSize.height, (int) iterPoint.x + blockSize);
        int colMin = Math.max(0, (int) iterPoint.y - blockSize);
        int colMax = Math.min((int) imgSize.width, (int) iterPoint.y + blockSize);
        return new Rect(colMin, rowMin, colMax - colMin, rowMax - rowMin);
    }

    /**
     * Returns the first gray level at which the cumulative share of pixels reaches one half,
     * counting channel 0 only, in 256 bins for values 0 to 255. For example, 4 pixels at 0 and 6
     * at 200 give a share of 0.4 at 0 and 1.0 at 200, so the result is 200.
     */
    private static int calcMedian(Mat src) {
        Mat hist = new Mat();
        List<Mat> tmp = new ArrayList<Mat>();
        tmp.add(src);
        MatOfInt channels = new MatOfInt(0);
        Mat mask = new Mat();
        MatOfInt histSize = new MatOfInt(256);
        MatOfFloat ranges = new MatOfFloat(0, 256);
        Imgproc.calcHist(tmp, channels, mask, hist, histSize, ranges);
        long total = src.total();
        double[] cdf = new double[256];
        for (int i = 0; i < 256; ++i) {
            cdf[i] = hist.get(i, 0)[0];
        }
        for (int i = 1; i < 256; ++i) {
            cdf[i] += cdf[i - 1];
        }
        for (int i = 0; i < 256; ++i) {
            cdf[i] /= total;
        }
        int median = 0;
        for (int i = 0; i < 256; ++i) {
            if (cdf[i] >= 0.5) {
                median = i;
                break;
            }
        }
        return median;
    }

    /**
     * Pixels above median + DELTA - 1 become 255; with median 100 and DELTA 25, values of 125 or
     * more qualify. These are grown by two 3x3 dilations and then inverted, leaving marked pixels
     * at 0 and the rest at 255.
     */
    private static Mat adaptiveMedianThreshold(Mat src) {
        int median = calcMedian(src);
        Mat result = new Mat();
        Imgproc.threshold(src, result, median + DELTA - 1, 255, 0);
        Mat element = new Mat(3, 3, src.type(), Scalar.all(1));
        // With the anchor at the kernel corner rather than its centre, each dilation grows regions
        // toward the top-left instead of evenly.
        Imgproc.dilate(result, result, element, new Point(0, 0), 2, Core.BORDER_CONSTANT);
        Mat res = new Mat(result.rows(), result.cols(), result.type(), Scalar.all(255));
        Core.subtract(res, result, result);
        return result;
    }

    /**
     * Thresholds each window against its own median and pastes the result in. Where windows
     * overlap, the one visited last in row-major order decides the pixel. Points are built as
     * (row, col) to match getBlockIndex.
     */
    private static Mat blockImageProcess(Mat src, int blockSize) {
        Mat result = Mat.zeros(src.size(), src.type());
        for (int row = 0; row < src.rows(); row += blockSize) {
            for (int col = 0; col < src.cols(); col += blockSize) {
                Point point = new Point(row, col);
                Rect roi = getBlockIndex(src.size(), point, blockSize);
                Mat imageROI = adaptiveMedianThreshold(src.submat(roi));
                imageROI.copyTo(result.submat(roi));
            }
        }
        return result;
    }

    /**
     * Works in place on the given Mat. A 3x3 median blur removes speckle, and then 255 minus each
     * value inverts the image so dark ink becomes bright and is what the threshold picks up.
     */
    private static Mat preprocess(Mat src) {
        Imgproc.medianBlur(src, src, 3);
        Mat res = new Mat(src.rows(), src.cols(), src.type(), Scalar.all(255));
        Core.subtract(res, src, src);
        return src;
    }

    /**
     * Opening with a 3x3 square removes white regions too small to hold it, which turns thin 255
     * gaps between marked pixels into 0.
     */
    private static Mat postprocess(Mat src) {
        Imgproc.morphologyEx(src, src, Imgproc.MORPH_OPEN, Mat.ones(new Size(3, 3), src.type()));
        return src;
    }

    /**
     * Expects three channels and returns a binary mask in which 0 marks pixels, plus their dilated
     * surroundings, that were at least DELTA darker than their window's median.
     */
    private static Mat processImage(Mat src) {
        Mat newMat = new Mat();
        Imgproc.cvtColor(src, newMat, Imgproc.COLOR_RGB2GRAY);

        newMat = preprocess(newMat);
        newMat = blockImageProcess(newMat, PRE_PROCESS_BLOCK_SIZE);
        newMat = postprocess(newMat);
        return newMat;
    }

    // Replaces the masked-out pixels of the block with a sigmoid-stretched version of the gray values.
    private static Mat combineBlock(Mat colorImage, Mat binaryImage) {
        // Starting from the mask means unmarked pixels stay 255 in the output.
        Mat ret = binaryImage.clone();
        Mat colorImageF = new Mat();
        colorImage.convertTo(colorImageF, CvType.CV_32F);

        List<Mat> maskImageList = new ArrayList<Mat>();
        maskImageList.add(binaryImage);
        Mat maskHist = new Mat();
        Imgproc.calcHist(
                maskImageList, new MatOfInt(0), new Mat(), maskHist, new MatOfInt(256),
                new MatOfFloat(0, 256), false
        );
        // Bin 0 counts the marked pixels; when there are none, nothing is restyled and the mask
        // copy is returned.
        double entry = maskHist.get(0, 0)[0];
        if (Math.abs(entry - 0) < epsilon) {
            return ret;
        }

        int median = calcMedian(colorImage);

        // The inverted mask selects exactly the marked pixels, so min and max cover only them.
        Mat invMask = new Mat(binaryImage.rows(), binaryImage.cols(), binaryImage.type(), Scalar.all(255));
        Core.subtract(invMask, binaryImage, invMask);
        Core.MinMaxLocResult extrema = Core.minMaxLoc(colorImageF, invMask);
        double min = extrema.minVal;
        double max = extrema.maxVal;

        Mat shifted = new Mat();
        Core.subtract(colorImageF, Scalar.all(min), shifted);

        // Unmarked pixels are filled with the window median before Otsu splits the block.
        // extremaMin is the darkest value on the bright side of that split, and offset is how far
        // it lies above min.
        Mat filledBackground = new Mat(colorImage.size(), colorImage.type(), Scalar.all(median));
        colorImage.copyTo(filledBackground, invMask);
        Imgproc.threshold(filledBackground, filledBackground, 0, 255, Imgproc.THRESH_OTSU);
        double extremaMin = Core.minMaxLoc(colorImageF, filledBackground).minVal;
        double offset = extremaMin - min;

        // The small addition keeps the divisor positive when all marked pixels share one value.
        double range = max - min + 1e-5;
        Mat normalized = new Mat();
        Core.divide(shifted, new MatOfDouble(range), normalized);

        // Each marked value v becomes 255 * sigmoid(((v - min - offset) / range - 0.05) / 0.04).
        // With min 40, max 140 and extremaMin 100, v = 105 maps to mid-gray and v = 100 maps to
        // about 57.
        Core.subtract(normalized, Scalar.all(offset / range + 0.05), normalized);
        Core.divide(normalized, new MatOfDouble(0.04), normalized);
        Core.exp(normalized, normalized);
        Mat denominator = new Mat();
        Core.add(normalized, Scalar.all(1), denominator);
        Core.divide(normalized, denominator, normalized);
        Core.multiply(normalized, Scalar.all(255), normalized);

        // Converting to the mask's type rounds and saturates the values, and copying through
        // invMask overwrites only the marked pixels.
        normalized.convertTo(normalized, ret.type());
        normalized.copyTo(ret, invMask);

        return ret;
    }

    /**
     * Uses the same overlapping, last-wins window walk as blockImageProcess, stepping through the
     * gray image and the mask together; both must have the same size.
     */
    private static Mat combineBlockImageProcess(Mat colorImage, Mat binaryImage, int blockSize) {
        Mat result = Mat.zeros(colorImage.size(), colorImage.type());
        for (int row = 0; row < colorImage.rows(); row += blockSize) {
            for (int col = 0; col < colorImage.cols(); col += blockSize) {
                Point point = new Point(row, col);
                Rect roi = getBlockIndex(colorImage.size(), point, blockSize);
                Mat colorROI = colorImage.submat(roi);
                Mat maskROI = binaryImage.submat(roi);
                Mat imageROI = combineBlock(colorROI, maskROI);
                imageROI.copyTo(result.submat(roi));
            }
        }
        return result;
    }

    private static Mat combineProcess(Mat colorImage, Mat binary) {
        Mat graycolor = new Mat();
        Imgproc.cvtColor(colorImage, graycolor, Imgproc.COLOR_RGB2GRAY);
        return combineBlockImageProcess(graycolor, binary, COMBINE_BLOCK_SIZE);
    }

    private static Mat scaleImage(Mat src, int rate) {
        int width = src.cols() * (rate / 100);
        int height = src.rows() * (rate / 100);
        Imgproc.resize(src, src, new Size(width, height), 0, 0, Imgproc.INTER_CUBIC);
        return src;
    }

    /**
     * Converts the argument in place from four channels to three, so the caller's Mat changes and
     * must have four channels. The returned Mat is a separate single-channel image.
     */
    public static Mat process(Mat src) {
        Imgproc.cvtColor(src, src, Imgproc.COLOR_BGRA2BGR);
        Log.i(TAG, "process: remove alpha");
        Mat binary = processImage(src);
        Log.i(TAG, "process: processImage");
        Mat result = combineProcess(src, binary);
        Log.i(TAG, "process: combineProcess");
        return result;
    }

    /**
     * Runs the same pipeline for a Bitmap, converting in and out through ImageUtil.
     */
    public static Bitmap process(Bitmap bitmap) {
        Mat src = ImageUtil.convertBitmapToMat(bitmap);
        Log.i(TAG, "process: converted to mat");
        Mat result = process(src);
        Bitmap resultBitmap = ImageUtil.convertMatToBitmap(result);
        Log.i(TAG, "process: convert back to bitmap");
        return resultBitmap;
    }


    private final static String TAG = "ImageProcessor";
    /**
     * Public and non-final, so a change affects every later call. A value of 40 gives threshold
     * windows up to 80 pixels square.
     */
    public static int PRE_PROCESS_BLOCK_SIZE = 40;
    /**
     * Gives windows up to 14 pixels square for the restyling pass.
     */
    public static int COMBINE_BLOCK_SIZE = 7;
    /**
     * How many gray levels below the window median a pixel must be to be marked.
     */
    public static int DELTA = 25;
}
