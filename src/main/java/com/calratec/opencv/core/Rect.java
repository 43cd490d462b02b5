package com.calratec.opencv.core;

/** The project's OpenCV Rect under its own package: a thin subclass of org.opencv.core.Rect. */
public class Rect extends org.opencv.core.Rect {

    public Rect(int x, int y, int width, int height) {
        super(x, y, width, height);
    }
}
