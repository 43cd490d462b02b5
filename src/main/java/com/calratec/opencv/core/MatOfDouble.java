package com.calratec.opencv.core;

/** The project's OpenCV MatOfDouble under its own package: a thin subclass of org.opencv.core.MatOfDouble. */
public class MatOfDouble extends org.opencv.core.MatOfDouble {

    static {
        nu.pattern.OpenCV.loadLocally();
    }

    public MatOfDouble() {
        super();
    }

    public MatOfDouble(double... values) {
        super(values);
    }
}
