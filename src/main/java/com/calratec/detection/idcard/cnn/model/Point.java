package com.calratec.detection.idcard.cnn.model;

/**
 * A point in image pixels as the detection model reports it.
 */
public class Point implements Cloneable {
    private float x;
    private float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * Scales the point in place.
     */
    public void scaleBy(float ratio) {
        x *= ratio;
        y *= ratio;
    }

    @Override
    public Point clone() {
        return new Point(x, y);
    }
}
