package com.calratec.opencv.core;

/** The project's OpenCV MatOfFloat under its own package: a thin subclass of org.opencv.core.MatOfFloat. */
public class MatOfFloat extends org.opencv.core.MatOfFloat {

    static {
        nu.pattern.OpenCV.loadLocally();
    }

    public MatOfFloat(float... values) {
        super(values);
    }
}
