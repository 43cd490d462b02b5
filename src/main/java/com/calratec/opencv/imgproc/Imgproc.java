package com.calratec.opencv.imgproc;

import com.calratec.opencv.core.Mat;
import com.calratec.opencv.core.MatOfFloat;
import com.calratec.opencv.core.MatOfInt;
import com.calratec.opencv.core.MatOfPoint;
import com.calratec.opencv.core.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * The project's OpenCV Imgproc under its own package: every operation is org.opencv.imgproc's;
 * the ones below only take or give this package's types.
 */
public class Imgproc extends org.opencv.imgproc.Imgproc {

    public static Rect boundingRect(org.opencv.core.Mat points) {
        org.opencv.core.Rect r = org.opencv.imgproc.Imgproc.boundingRect(points);
        return new Rect(r.x, r.y, r.width, r.height);
    }

    public static Mat getPerspectiveTransform(org.opencv.core.Mat src, org.opencv.core.Mat dst) {
        Mat m = new Mat();
        org.opencv.imgproc.Imgproc.getPerspectiveTransform(src, dst).assignTo(m);
        return m;
    }

    public static void calcHist(List<Mat> images, MatOfInt channels, Mat mask, Mat hist,
                                MatOfInt histSize, MatOfFloat ranges) {
        org.opencv.imgproc.Imgproc.calcHist(new ArrayList<org.opencv.core.Mat>(images),
                channels, mask, hist, histSize, ranges);
    }

    public static void calcHist(List<Mat> images, MatOfInt channels, Mat mask, Mat hist,
                                MatOfInt histSize, MatOfFloat ranges, boolean accumulate) {
        org.opencv.imgproc.Imgproc.calcHist(new ArrayList<org.opencv.core.Mat>(images),
                channels, mask, hist, histSize, ranges, accumulate);
    }

    /** Finds the contours of image and adds them to contours. */
    public static void findContours(Mat image, List<MatOfPoint> contours, org.opencv.core.Mat hierarchy,
                                    int mode, int method) {
        List<org.opencv.core.MatOfPoint> found = new ArrayList<>();
        org.opencv.imgproc.Imgproc.findContours(image, found, hierarchy, mode, method);
        for (org.opencv.core.MatOfPoint contour : found) {
            contours.add(new MatOfPoint(contour));
        }
    }

    public static void drawContours(Mat image, List<MatOfPoint> contours, int contourIdx,
                                    org.opencv.core.Scalar color, int thickness, int lineType,
                                    org.opencv.core.Mat hierarchy, int maxLevel, org.opencv.core.Point offset) {
        org.opencv.imgproc.Imgproc.drawContours(image, new ArrayList<org.opencv.core.MatOfPoint>(contours),
                contourIdx, color, thickness, lineType, hierarchy, maxLevel, offset);
    }
}
