package com.calratec.detection.idcard.model;

/**
 * A point in whole image pixels.
 */
public class Point {
    private int x;
    private int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Scales in place; the result is truncated to whole pixels.
     */
    public void scaleBy(double ratio) {
        x = (int) (x * ratio);
        y = (int) (y * ratio);
    }

    public void shiftBy(int dx, int dy) {
        x += dx;
        y += dy;
    }
}
