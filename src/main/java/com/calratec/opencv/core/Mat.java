package com.calratec.opencv.core;

/**
 * The project's OpenCV Mat under its own package: a thin subclass of org.opencv.core.Mat
 * (org.openpnp:opencv, whose natives load on linux x86_64 and aarch64) that hands every call on to
 * it and returns this package's types where the project's code expects them.
 */
public class Mat extends org.opencv.core.Mat {

    static {
        nu.pattern.OpenCV.loadLocally();
    }

    public Mat() {
        super();
    }

    public Mat(int rows, int cols, int type) {
        super(rows, cols, type);
    }

    public Mat(int rows, int cols, int type, org.opencv.core.Scalar s) {
        super(rows, cols, type, s);
    }

    public Mat(org.opencv.core.Size size, int type) {
        super(size, type);
    }

    public Mat(org.opencv.core.Size size, int type, org.opencv.core.Scalar s) {
        super(size, type, s);
    }

    /** A view of the region roi of m; it shares m's pixels. */
    public Mat(org.opencv.core.Mat m, org.opencv.core.Rect roi) {
        super(m, roi);
    }

    public static Mat zeros(int rows, int cols, int type) {
        Mat m = new Mat();
        org.opencv.core.Mat.zeros(rows, cols, type).assignTo(m);
        return m;
    }

    public static Mat zeros(org.opencv.core.Size size, int type) {
        Mat m = new Mat();
        org.opencv.core.Mat.zeros(size, type).assignTo(m);
        return m;
    }

    public static Mat ones(org.opencv.core.Size size, int type) {
        Mat m = new Mat();
        org.opencv.core.Mat.ones(size, type).assignTo(m);
        return m;
    }

    @Override
    public Mat submat(org.opencv.core.Rect roi) {
        return new Mat(this, roi);
    }

    @Override
    public Mat clone() {
        Mat m = new Mat();
        copyTo(m);
        return m;
    }

    @Override
    public Size size() {
        org.opencv.core.Size s = super.size();
        return new Size(s.width, s.height);
    }
}
