package com.calratec.opencv.core;

/** The project's OpenCV MatOfInt under its own package: a thin subclass of org.opencv.core.MatOfInt. */
public class MatOfInt extends org.opencv.core.MatOfInt {

    static {
        nu.pattern.OpenCV.loadLocally();
    }

    public MatOfInt(int... values) {
        super(values);
    }
}
