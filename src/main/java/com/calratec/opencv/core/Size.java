package com.calratec.opencv.core;

/** The project's OpenCV Size under its own package: a thin subclass of org.opencv.core.Size. */
public class Size extends org.opencv.core.Size {

    public Size(double width, double height) {
        super(width, height);
    }
}
