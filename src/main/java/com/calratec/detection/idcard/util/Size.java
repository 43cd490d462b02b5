/*
 * Holds an immutable width and height as doubles with no unit attached, so callers must keep both
 * in one unit.
 */
package com.calratec.detection.idcard.util;

/**
 * A width and height in any unit.
 */
public class Size {
    private final double width;
    private final double height;

    public Size(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
