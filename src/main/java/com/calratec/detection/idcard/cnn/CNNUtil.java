/*
 * Static helpers for the card-detection pipeline: they load the three shared model instances,
 * score a detected card quadrilateral against the frame, and warp the card region into an upright
 * bitmap. load fills the public static model fields on a background thread, and the listener
 * signals when they can be used. isDetectionEligible combines the perspective, aspect-ratio and
 * area checks, each built from the distance and polygonArea helpers. isShakeEligibleForLocation
 * compares two successive detections corner by corner. The tolerance fields are public and
 * non-final, so changing one alters every later check in the process.
 */
package com.calratec.detection.idcard.cnn;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.calratec.detection.idcard.cnn.model.CardLocationPoints;
import com.calratec.detection.idcard.cnn.model.Point;
import com.calratec.detection.idcard.lib.R;
import com.calratec.detection.idcard.model.CardType;
import com.calratec.detection.idcard.util.Size;

import java.io.IOException;

public class CNNUtil {
    /**
     * Area check tolerance: the quad's area divided by the frame area must stay strictly within
     * 0.3 of 1, i.e. between 0.7 and 1.3.
     */
    public static double ACCEPTABLE_AREA_ERROR_RATIO = 0.3d;
    public static double ACCEPTABLE_WIDTH_HEIGHT_ERROR_RATIO = 0.1d;
    public static double ACCEPTABLE_RIGHT_LEFT_LINE_ERROR_RATIO = 0.1d;
    public static double ACCEPTABLE_TOP_BOTTOM_LINE_ERROR_RATIO = 0.1d;
    public static BlurDetectionCNN BLUR_DETECTION_CNN;
    /**
     * Compared numerically against the parsed GL ES version string, so "3.2" passes and "3.0"
     * fails.
     */
    private static final double REQUIRED_OPENGL_VERSION = 3.1d;
    /**
     * Largest allowed relative change of one corner coordinate between two detections.
     */
    public static double ACCEPTABLE_SHAKE_RATIO = 0.1d;
    /**
     * Target length of the longer side when sizing an image for blur detection.
     */
    public static double BLUR_MAX_WIDTH_OR_HEIGHT = 640d;
    public static CardDetectionCNN CARD_DETECTION_CNN;
    public static ImageCorrectionCNN IMAGE_CORRECTION_CNN;

    private static final String TAG = "CNNUtil";

    public static double areaRatio(CardLocationPoints locationPoints, double width, double height) {
        return polygonArea(locationPoints) / (width * height);
    }

    public static Size calculateSizeForBlur(Bitmap originalBitmap) {
        // The ratio scales the longer side to exactly 640 and can enlarge small images: 1920x1080
        // gives ratio 3 and size 640x360, while 320x240 gives ratio 0.5 and size 640x480.
        double ratio = Math.max(originalBitmap.getWidth(), originalBitmap.getHeight()) / BLUR_MAX_WIDTH_OR_HEIGHT;
        return new Size(originalBitmap.getWidth() / ratio, originalBitmap.getHeight() / ratio);
    }

    public static boolean checkOpenGLVersion(Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
        // getGlEsVersion returns the version as a decimal string, so it can be parsed directly as
        // a double.
        double version = Double.parseDouble(configurationInfo.getGlEsVersion());
        return version >= REQUIRED_OPENGL_VERSION;
    }

    /**
     * Intersection of the infinite lines through (x1,y1)-(x2,y2) and (x3,y3)-(x4,y4), not just the
     * segments; d is zero for parallel or coincident lines, which return null. Example:
     * (0,0)-(2,2) and (0,2)-(2,0) give d = -8, and both numerators are -8, so the result is (1,1).
     * Coordinates are truncated toward zero to int.
     */
    public static Point computeIntersect(long x1, long y1, long x2, long y2, long x3, long y3, long x4, long y4) {
        long d = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4);
        if (d == 0) {
            return null;
        }

        double xi = ((x3 - x4) * (x1 * y2 - y1 * x2) - (x1 - x2) * (x3 * y4 - y3 * x4)) / (double) d;
        double yi = ((y3 - y4) * (x1 * y2 - y1 * x2) - (y1 - y2) * (x3 * y4 - y3 * x4)) / (double) d;
        return new Point((int) xi, (int) yi);
    }

    /**
     * Same formula as the long overload, using float arithmetic for the determinant; only an exact
     * zero determinant returns null.
     */
    public static Point computeIntersect(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        float d = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4);
        if (d == 0) {
            return null;
        }

        double xi = ((x3 - x4) * (x1 * y2 - y1 * x2) - (x1 - x2) * (x3 * y4 - y3 * x4)) / (double) d;
        double yi = ((y3 - y4) * (x1 * y2 - y1 * x2) - (y1 - y2) * (x3 * y4 - y3 * x4)) / (double) d;
        return new Point((int) xi, (int) yi);
    }

    public static double distance(Point point1, Point point2) {
        double width = Math.abs(point1.getX() - point2.getX());
        double height = Math.abs(point1.getY() - point2.getY());
        return Math.sqrt(width * width + height * height);
    }

    /**
     *  Bitmap four point transformer for image processors
     * */
    public static Bitmap fourPointTransformation(Bitmap bitmap, CardLocationPoints locationPoints) {
        // Averages the horizontal extents of the top and bottom edges, using only x differences;
        // the height below uses only y differences. Example: LT(10,20), RT(110,20), RB(120,80),
        // LB(0,80) give width (100+120)/2 = 110 and height 60.
        float width = ((locationPoints.getRightTop().getX() - locationPoints.getLeftTop().getX()) + (locationPoints.getRightBottom().getX() - locationPoints.getLeftBottom().getX())) / 2;
        float height = ((locationPoints.getLeftBottom().getY() - locationPoints.getLeftTop().getY()) + (locationPoints.getRightBottom().getY() - locationPoints.getRightTop().getY())) / 2;

        // Sizes are truncated to int; a quad narrower or shorter than one pixel gives a zero size,
        // which Bitmap.createBitmap rejects with an IllegalArgumentException.
        Bitmap transformed = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(transformed);

        float[] corners = new float[]{locationPoints.getLeftTop().getX(), locationPoints.getLeftTop().getY(),
                locationPoints.getRightTop().getX(), locationPoints.getRightTop().getY(),
                locationPoints.getRightBottom().getX(), locationPoints.getRightBottom().getY(),
                locationPoints.getLeftBottom().getX(), locationPoints.getLeftBottom().getY()};

        float[] ending = new float[]{0, 0, (int) width, 0, (int) width, (int) height, 0, (int) height};
        Matrix matrix = new Matrix();
        // With four point pairs, setPolyToPoly builds a perspective transform that sends each
        // corner to the matching corner of the output rectangle, in the order LT, RT, RB, LB.
        // Source pixels outside the quad land outside the canvas and are clipped.
        matrix.setPolyToPoly(corners, 0, ending, 0, 4);
        canvas.drawBitmap(bitmap, matrix, null);

        return transformed;
    }

    /**
     *  Bitmap four point transformer for image correction models
     * */
    public static Bitmap fourPointTransformationForCorrection(Bitmap bitmap, CardLocationPoints locationPoints) {
        // Unlike fourPointTransformation, this uses true Euclidean edge lengths and keeps the
        // longer edge of each opposite pair, so a tilted or foreshortened card is not shrunk by
        // averaging.
        double bottomSide = Math.sqrt(Math.pow(locationPoints.getRightBottom().getX() - locationPoints.getLeftBottom().getX(), 2.0) +
                Math.pow(locationPoints.getRightBottom().getY() - locationPoints.getLeftBottom().getY(), 2.0));
        double topSide = Math.sqrt(Math.pow(locationPoints.getRightTop().getX() - locationPoints.getLeftTop().getX(), 2.0) +
                Math.pow(locationPoints.getRightTop().getY() - locationPoints.getLeftTop().getY(), 2.0));
        double maxWidth = Math.max(bottomSide, topSide);

        double leftSide = Math.sqrt(Math.pow(locationPoints.getRightTop().getX() - locationPoints.getRightBottom().getX(), 2.0) +
                Math.pow(locationPoints.getRightTop().getY() - locationPoints.getRightBottom().getY(), 2.0));
        double rightSide = Math.sqrt(Math.pow(locationPoints.getLeftTop().getX() - locationPoints.getLeftBottom().getX(), 2.0) +
                Math.pow(locationPoints.getLeftTop().getY() - locationPoints.getLeftBottom().getY(), 2.0));
        double maxHeight = Math.max(leftSide, rightSide);

        Bitmap transformed = Bitmap.createBitmap((int) maxWidth, (int) maxHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(transformed);

        float[] corners = new float[]{locationPoints.getLeftTop().getX(), locationPoints.getLeftTop().getY(),
                locationPoints.getRightTop().getX(), locationPoints.getRightTop().getY(),
                locationPoints.getRightBottom().getX(), locationPoints.getRightBottom().getY(),
                locationPoints.getLeftBottom().getX(), locationPoints.getLeftBottom().getY()};

        float[] ending = new float[]{0, 0, (int) maxWidth, 0, (int) maxWidth, (int) maxHeight, 0, (int) maxHeight};
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(corners, 0, ending, 0, 4);
        canvas.drawBitmap(bitmap, matrix, null);

        return transformed;
    }

    public static Bitmap getPivotForCardType(Context context, CardType.CardEnum cardEnum, boolean isMale) {
        int resource = getPivotResource(cardEnum, isMale);
        // Card types with no pivot drawable fall through to -1 and get null here, not a decoded
        // bitmap.
        if (resource == -1)
            return null;
        return BitmapFactory.decodeResource(context.getResources(), resource);
    }

    /**
     * Maps a card type to its pivot drawable; the isMale flag changes the result only for OLD_ID,
     * PASSPORT and OLD_ID_BACK.
     */
    private static int getPivotResource(CardType.CardEnum cardEnum, boolean isMale) {
        switch (cardEnum) {
            case OLD_ID:
                return isMale ? R.drawable.calratec_pivot_oldid : R.drawable.calratec_pivot_oldid_woman;

            case NEW_ID:
                return R.drawable.calratec_pivot_newid;

            case NEW_ID_BACK:
                return R.drawable.calratec_pivot_newidback;

            case NEW_DRIVER:
                return R.drawable.calratec_pivot_driver;

            case PASSPORT:
                return isMale ? R.drawable.calratec_pivot_passport : R.drawable.calratec_pivot_passport_new;

            case OLD_ID_BACK:
                return isMale ? R.drawable.calratec_pivot_oldidback : R.drawable.calratec_pivot_oldidback_woman;

            case DRIVER_BACK:
                return R.drawable.calratec_pivot_driverback;

            case FOREIGN_ID:
                return R.drawable.calratec_pivot_foreignid;

            case FOREIGN_ID_PORTRAIT:
                return R.drawable.calratec_pivot_foreignportrait;

            case BLUE_CARD:
                return R.drawable.calratec_pivot_bluecard;

            case GERMAN_ID:
                return R.drawable.calratec_pivot_germanid;
            default:
                return -1;
        }
    }

    public static boolean isAreaRatioEligible(CardLocationPoints locationPoints, double width, double height) {
        // Example: a quad covering 0.75 of the frame gives |0.75 - 1| = 0.25 < 0.3 and passes;
        // 0.65 gives 0.35 and fails.
        return Math.abs(areaRatio(locationPoints, width, height) - 1) < ACCEPTABLE_AREA_ERROR_RATIO;
    }

    public static boolean isDetectionEligible(CardLocationPoints locationPoints, double width, double height) {
        // The checks short-circuit left to right, and the expected aspect ratio passed on is the
        // frame's width/height, so the card must roughly fill a frame with the same proportions.
        return isXPerspectiveEligible(locationPoints) && isYPerspectiveEligible(locationPoints) &&
                isWidthHeightRatioEligible(locationPoints, width / height) && isAreaRatioEligible(locationPoints, width, height);
    }

    public static boolean isShakeEligibleForLocation(CardLocationPoints location1, CardLocationPoints location2) {
        // All four corners must pass; the first corner that moved too far ends the check.
        return isShakeEligibleForPoint(location1.getLeftTop(), location2.getLeftTop()) &&
                isShakeEligibleForPoint(location1.getRightTop(), location2.getRightTop()) &&
                isShakeEligibleForPoint(location1.getRightBottom(), location2.getRightBottom()) &&
                isShakeEligibleForPoint(location1.getLeftBottom(), location2.getLeftBottom());
    }

    public static boolean isShakeEligibleForPoint(Point point1, Point point2) {
        return isShakeEligibleForValue(point1.getX(), point2.getX()) && isShakeEligibleForValue(point1.getY(), point2.getY());
    }

    public static boolean isShakeEligibleForValue(float v1, float v2) {
        // Relative change measured against v2: v1=105 and v2=100 give 0.05 and pass. A zero v2
        // yields Infinity, or NaN when v1 is also zero, and either makes the comparison false, so
        // the check fails.
        return Math.abs(v1 - v2) / v2 < ACCEPTABLE_SHAKE_RATIO;
    }

    public static boolean isWidthHeightRatioEligible(CardLocationPoints locationPoints, double ratio) {
        // The signed error is made absolute, so a quad too wide and one too narrow are treated the
        // same.
        return Math.abs(widthHeightErrorRatio(locationPoints, ratio)) < ACCEPTABLE_WIDTH_HEIGHT_ERROR_RATIO;
    }

    public static boolean isXPerspectiveEligible(CardLocationPoints locationPoints) {
        return Math.abs(xPerspectiveErrorRatio(locationPoints)) < ACCEPTABLE_RIGHT_LEFT_LINE_ERROR_RATIO;
    }

    public static boolean isYPerspectiveEligible(CardLocationPoints locationPoints) {
        return Math.abs(yPerspectiveErrorRatio(locationPoints)) < ACCEPTABLE_TOP_BOTTOM_LINE_ERROR_RATIO;
    }

    /**
     * Each model is built only while its static field is still null, so repeated calls skip
     * instances that already exist. The first IOException stops the sequence, models built before
     * it stay assigned, and later ones are not tried. onPostExecute runs on the main thread, so
     * listener callbacks arrive there.
     */
    public static void load(Context context, final LoadListener listener) {
        new AsyncTask<Void, Void, Exception>() {
            @Override
            public Exception doInBackground(Void... voids) {
                if (CARD_DETECTION_CNN == null) {
                    try {
                        CARD_DETECTION_CNN = new CardDetectionCNN(context);
                    } catch (IOException e) {
                        return e;
                    }
                }

                if (BLUR_DETECTION_CNN == null) {
                    try {
                        BLUR_DETECTION_CNN = new BlurDetectionCNN(context);
                    } catch (IOException e) {
                        return e;
                    }
                }

                if (IMAGE_CORRECTION_CNN == null) {
                    try {
                        IMAGE_CORRECTION_CNN = new ImageCorrectionCNN(context);
                    } catch (IOException e) {
                        return e;
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Exception e) {
                if (e == null)
                    listener.succeed();
                else
                    listener.failed(e);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private static double polygonArea(CardLocationPoints locationPoints) {
        double[] pX = new double[]{locationPoints.getLeftTop().getX(), locationPoints.getRightTop().getX(), locationPoints.getRightBottom().getX(), locationPoints.getLeftBottom().getX()};
        double[] pY = new double[]{locationPoints.getLeftTop().getY(), locationPoints.getRightTop().getY(), locationPoints.getRightBottom().getY(), locationPoints.getLeftBottom().getY()};

        // Shoelace formula over the four corners in LT, RT, RB, LB order; j trails i and starts at
        // the last index, so the first term closes the polygon from LB back to LT.
        int count = 4;
        int j = count - 1;
        double area = 0;

        for (int i = 0; i < count; j = i++) {
            area += (pX[j] + pX[i]) * (pY[j] - pY[i]);
        }

        // The absolute value makes the corner winding direction irrelevant. Example: the rectangle
        // (0,0),(100,0),(100,50),(0,50) sums to -10000, giving area 5000.
        return (Math.abs(area / 2));
    }

    public static double widthHeightErrorRatio(CardLocationPoints locationPoints, double predictedRatio) {
        double topWidth = distance(locationPoints.getLeftTop(), locationPoints.getRightTop());
        double bottomWidth = distance(locationPoints.getLeftBottom(), locationPoints.getRightBottom());

        double leftHeight = distance(locationPoints.getLeftTop(), locationPoints.getLeftBottom());
        double rightHeight = distance(locationPoints.getRightTop(), locationPoints.getRightBottom());

        // Takes the longer of each pair of opposite edges, so perspective shrink on one side does
        // not lower the measured ratio.
        double realWidth = Math.max(topWidth, bottomWidth);
        double realHeight = Math.max(leftHeight, rightHeight);
        double realRatio = realWidth / realHeight;

        double max = Math.max(realRatio, predictedRatio);
        double difference = realRatio - predictedRatio;

        // Signed: positive when the quad is relatively wider than predicted. Example: a real ratio
        // of 1.6 against a predicted 1.5 gives 0.1 / 1.6 = 0.0625.
        return difference / max;
    }

    public static double xPerspectiveErrorRatio(CardLocationPoints locationPoints) {
        double leftSideDistance = distance(locationPoints.getLeftTop(), locationPoints.getLeftBottom());
        double rightSideDistance = distance(locationPoints.getRightTop(), locationPoints.getRightBottom());
        double max = Math.max(leftSideDistance, rightSideDistance);

        // Signed, normalised by the longer side. Example: left 100 and right 90 give exactly 0.1,
        // which fails the strict < 0.1 test in isXPerspectiveEligible.
        return (leftSideDistance - rightSideDistance) / max;
    }

    public static double yPerspectiveErrorRatio(CardLocationPoints locationPoints) {
        double topSideDistance = distance(locationPoints.getLeftTop(), locationPoints.getRightTop());
        double bottomSideDistance = distance(locationPoints.getLeftBottom(), locationPoints.getRightBottom());
        double max = Math.max(topSideDistance, bottomSideDistance);

        // Positive when the top edge is longer than the bottom edge; normalised the same way as
        // xPerspectiveErrorRatio.
        return (topSideDistance - bottomSideDistance) / max;
    }

    /**
     * Callback for load: succeed when all three models exist, failed with the first IOException
     * raised while building one.
     */
    public interface LoadListener {
        void succeed();

        void failed(Exception e);
    }
}
