/*
 * Measures how many mid-sized ink shapes an image holds, and can blank out printed text in a
 * bitmap. extract converts the image to BGR, binarises a gray copy, finds every contour, and keeps
 * the mid-sized ones. It returns their count together with the share of the image that their joint
 * bounding box covers. removeChars runs Tesseract, first copying its trained data out of the app
 * assets when absent, and paints white over the span from the first confidently read character to
 * the last. datapath is shared state set in detectChars and read by checkFile and copyFiles, so it
 * must be set before those run.
 */
package com.calratec.detection.idcard.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.Log;

import com.googlecode.tesseract.android.PageIterator;
import com.googlecode.tesseract.android.ResultIterator;
import com.googlecode.tesseract.android.TessBaseAPI;
import com.googlecode.tesseract.android.TessBaseAPI.PageIteratorLevel;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SignatureExtractor {

    private static final int CV_RETR_LIST = 1;
    private static final int CV_CHAIN_APPROX_SIMPLE = 2;
    private static final int maxThreshold = 255;
    /**
     * Tesseract root folder, ending in a slash, reassigned on each detectChars call.
     */
    private String datapath;

    /**
     * Negative thickness makes OpenCV fill shapes instead of outlining them.
     */
    public static final int CV_FILLED = -1;


    /**
     * When the directory is freshly made, the file is copied at once. The second check then copies
     * again only if the file is still missing.
     */
    private void checkFile(File dir, Context context) {
        //directory does not exist, but we can successfully create it
        if (!dir.exists() && dir.mkdirs()) {
            copyFiles(context);
        }
        //The directory exists, but there is no data file in it
        if (dir.exists()) {
            String datafilepath = datapath + "/tessdata/tur.traineddata";
            File datafile = new File(datafilepath);
            if (!datafile.exists()) {
                copyFiles(context);
            }
        }
    }

    /**
     * Streams the asset in 1 KB chunks. Errors are only printed, so callers get no signal that the
     * copy failed.
     */
    private void copyFiles(Context context) {
        try {
            String filepath = datapath + "/tessdata/tur.traineddata";
            AssetManager assetManager = context.getAssets();
            InputStream instream = assetManager.open("tessdata/tur.traineddata");
            OutputStream outstream = new FileOutputStream(filepath);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = instream.read(buffer)) != -1) {
                outstream.write(buffer, 0, read);
            }
            outstream.flush();
            outstream.close();
            instream.close();
            File file = new File(filepath);
            if (!file.exists()) {
                throw new FileNotFoundException();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the pixels inside the contours onto a white canvas and crops it to the union of their
     * bounding boxes. Example: boxes (10,20,5,5) and (40,8,10,30) give minx 10, miny 8, maxx 50
     * and maxy 38, so a 40 by 30 crop.
     */
    private Mat cropContour(Mat image, List<MatOfPoint> matOfPoints) {

        Mat mask = Mat.zeros(image.rows(), image.cols(), CvType.CV_8UC1);

        int minx = image.cols();
        int miny = image.rows();
        int maxx = 0;
        int maxy = 0;
        for (MatOfPoint matOfPoint : matOfPoints
        ) {
            Rect rect = Imgproc.boundingRect(matOfPoint);
            if (rect.x < minx)
                minx = rect.x;
            if (rect.y < miny)
                miny = rect.y;
            if (maxx < rect.x + rect.width) {
                maxx = rect.x + rect.width;
            }
            if (maxy < rect.y + rect.height) {
                maxy = rect.y + rect.height;
            }
        }

        Scalar color = new Scalar(maxThreshold, maxThreshold, maxThreshold, maxThreshold);
        for (int i = 0; i < matOfPoints.size(); i++) {
            Imgproc.drawContours(mask, matOfPoints, i, color, CV_FILLED, Imgproc.LINE_8, new Mat(), 0, new Point());
        }

        // Pixels outside the filled contours stay white in the result.
        Mat whiteDest = new Mat(image.rows(), image.cols(), CvType.CV_8UC3, new Scalar(maxThreshold, maxThreshold, maxThreshold, maxThreshold));
        image.copyTo(whiteDest, mask);

        Rect boundingBox = new Rect(minx, miny,
                maxx - minx,
                maxy - miny);
        Mat crop = new Mat(boundingBox.width,boundingBox.height,CvType.CV_8UC3);
        new Mat(whiteDest, boundingBox).copyTo(crop);
        return crop;
    }

    /**
     * getUTF8Text runs recognition before the result iterator is requested; its returned text is
     * not used. The iterator and the engine are released in finally blocks even when reading
     * throws.
     */
    private List<SymbolRect> detectChars(Bitmap capturedImage, Context context) {
        TessBaseAPI tessBaseAPI = new TessBaseAPI();
        datapath = context.getFilesDir() + "/tesseract/";
        File dir = new File(datapath + "tessdata/");
        checkFile(dir, context);
        String lang = "tur";
        try {
            tessBaseAPI.init(datapath, lang);
            tessBaseAPI.setImage(capturedImage);
            tessBaseAPI.getUTF8Text();
            ResultIterator resultIterator = tessBaseAPI.getResultIterator();
            List<SymbolRect> symbolRects = new ArrayList<>();
            try {
                resultIterator.begin();

                // The loop reads the current symbol before calling next(), so the first symbol after
                // begin() is read too. Only symbols scoring above 70 are kept, and they stay
                // in reading order; removeChars depends on that order.
                do {
                    String char_text = resultIterator.getUTF8Text(PageIteratorLevel.RIL_SYMBOL);
                    Log.i("SignatureExtractor", "Text: " + char_text + " detectChars: Confidence: " + resultIterator.confidence(PageIteratorLevel.RIL_SYMBOL));
                    if (char_text != null && isCharValid(char_text) && resultIterator.confidence(PageIteratorLevel.RIL_SYMBOL) > 70) {
                        symbolRects.add(getBoundingBox(resultIterator, PageIteratorLevel.RIL_SYMBOL));
                    }
                } while (resultIterator.next(PageIteratorLevel.RIL_SYMBOL));
            } finally {
                resultIterator.delete();
            }
            return symbolRects;
        } finally {
            tessBaseAPI.end();
        }
    }

    /**
     * Fills the caller's list with every contour as a flat list with compressed segments and
     * returns that same list. The two logs therefore show its size before and after.
     */
    private List<MatOfPoint> extractRawContours(List<MatOfPoint> matOfPoints, Mat image) {
        Mat hierarchy = new Mat();
        Log.i("Signature Extractor", "extractRawContours: matOfPoints: " + matOfPoints.size());

        Imgproc.findContours(image, matOfPoints, hierarchy, CV_RETR_LIST, CV_CHAIN_APPROX_SIMPLE);

        Log.i("Signature Extractor", "extractRawContours: matOfPoints: " + matOfPoints.size());
        return matOfPoints;
    }

    /**
     * Android's edges become x, y, width and height; left 10 and right 35 give width 25.
     */
    private SymbolRect getBoundingBox(PageIterator iterator, int LEVEL) {
        android.graphics.Rect rect = iterator.getBoundingRect(LEVEL);
        return new SymbolRect(rect.left, rect.top, rect.right - rect.left, rect.bottom - rect.top);
    }

    /**
     * Accepts one or more letters of any script, or a single digit: '7' passes, while '12' and '-'
     * do not.
     */
    private boolean isCharValid(String string) {
        return string.matches("\\p{L}+") || string.matches("[0-9]");
    }

    /**
     * After a 3x3 blur, each pixel becomes 255 when brighter than the Gaussian-weighted mean of
     * its 7x7 neighbourhood minus 5, and 0 otherwise, giving findContours a binary image.
     */
    private Mat processAuthorizedSignatures(Mat mat) {
        Mat matDest = new Mat();
        Imgproc.cvtColor(mat, matDest, Imgproc.COLOR_BGR2GRAY);
        Imgproc.GaussianBlur(matDest, matDest, new Size(3, 3), 0);
        Imgproc.adaptiveThreshold(matDest, matDest, 255.0,
                Imgproc.ADAPTIVE_THRESH_GAUSSIAN_C, Imgproc.THRESH_BINARY, 7, 5.0);
                return matDest;
    }


    /**
     * Reads the file with its channels unchanged, so isGrayScale must say whether it has a single
     * channel.
     */
    public Tuple<Integer, Double> extract(String imagePath, boolean isGrayScale) {

        Mat mat = Imgcodecs.imread(imagePath, Imgcodecs.IMREAD_UNCHANGED);
        return extract(mat, isGrayScale);
    }

    /**
     * Fills one white rectangle from the top-left of the first kept symbol to the bottom-right of
     * the last, relying on reading order. On multi-line text it also covers everything in between.
     * If any step throws, the error is logged and the original bitmap is returned.
     */
    public Bitmap removeChars(Bitmap capturedImage, Context context) {
        Mat matSatisfied = new Mat();
        try {
            Mat mat = ImageUtil.convertBitmapToMat(capturedImage);

            List<SymbolRect> symbolRects = detectChars(capturedImage, context);
            if (!symbolRects.isEmpty()) {
                SymbolRect first = symbolRects.get(0);
                Rect firstRect = new Rect(first.getX(), first.getY(), first.getWidth(), first.getHeight());

                SymbolRect last = symbolRects.get(symbolRects.size() - 1);
                Rect lastRect = new Rect(last.getX(), last.getY(), last.getWidth(), last.getHeight());

                Scalar scalar = new Scalar(255, 255, 255, 255);
                Imgproc.rectangle(mat, firstRect.tl(), lastRect.br(), scalar, CV_FILLED, Imgproc.LINE_8, 0);
            }

            capturedImage = ImageUtil.convertMatToBitmap(mat);
        } catch (Exception ex) {
            Log.e("SignatureExtractor", "removeChars: failed with exception: " + ex.getMessage(), ex);
        }
        return capturedImage;
    }

    /**
     * Converts the caller's Mat in place. Gray input is first widened to BGRA, so one BGRA-to-BGR
     * step handles both kinds of input. Returns (0, 0.0) when no contour qualifies.
     */
    public Tuple<Integer, Double> extract(Mat mat, boolean isGrayScale) {

        if (isGrayScale) {
            Imgproc.cvtColor(mat, mat, Imgproc.COLOR_GRAY2BGRA);
        }

        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGRA2BGR);

        List<MatOfPoint> points;
        Mat matDest = processAuthorizedSignatures(mat);

        points = extractRawContours(new ArrayList<>(), matDest);

        List<MatOfPoint> unwantedContours = new ArrayList<>();
        for (MatOfPoint contour : points) {
            Rect rect = Imgproc.boundingRect(contour);
            // Keeps contours taller than 4 px whose height is under half the image width and whose
            // width is under half the image height. In a 400x200 image a 30x20 box passes, while a
            // 150x20 box fails because 150 is not under 100.
            if (rect.height > 4 && (matDest.cols() * 0.5) > rect.height && (matDest.rows() * 0.5) > rect.width)
                unwantedContours.add(contour);
        }
        if(unwantedContours.size() > 0) {
            Mat croppedImage = cropContour(mat, unwantedContours);
            // A 40x30 crop of a 400x200 image gives 1200 / 80000 = 0.015.
            double ratio = croppedImage.size().area() * 1.0 / mat.size().area();
            return new Tuple<>(unwantedContours.size(), ratio);
        }
        return new Tuple<>(0,0.0);
    }
}
