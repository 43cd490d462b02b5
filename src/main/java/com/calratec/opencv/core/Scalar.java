package com.calratec.opencv.core;

/** The project's OpenCV Scalar under its own package: a thin subclass of org.opencv.core.Scalar. */
public class Scalar extends org.opencv.core.Scalar {

    public Scalar(double v0, double v1, double v2) {
        super(v0, v1, v2);
    }

    public Scalar(double v0, double v1, double v2, double v3) {
        super(v0, v1, v2, v3);
    }

    public static Scalar all(double v) {
        return new Scalar(v, v, v, v);
    }
}
