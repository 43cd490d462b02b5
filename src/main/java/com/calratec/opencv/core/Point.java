package com.calratec.opencv.core;

/** The project's OpenCV Point under its own package: a thin subclass of org.opencv.core.Point. */
public class Point extends org.opencv.core.Point {

    public Point() {
        super();
    }

    public Point(double x, double y) {
        super(x, y);
    }
}
