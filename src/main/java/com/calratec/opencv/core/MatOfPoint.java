package com.calratec.opencv.core;

/**
 * The project's OpenCV MatOfPoint (a contour) under its own package: a thin subclass of
 * org.opencv.core.MatOfPoint.
 */
public class MatOfPoint extends org.opencv.core.MatOfPoint {

    static {
        nu.pattern.OpenCV.loadLocally();
    }

    /** Wraps a contour that OpenCV found; it shares m's data. */
    public MatOfPoint(org.opencv.core.Mat m) {
        super(m);
    }
}
