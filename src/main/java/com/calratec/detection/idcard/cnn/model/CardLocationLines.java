/*
 * Holds four card sides as lines; CardLocationPoints intersects top and bottom with left and right
 * to get the corners. The constructor takes them as left, right, bottom, top.
 */
package com.calratec.detection.idcard.cnn.model;

/**
 * The four card sides predicted by the detection model.
 */
public class CardLocationLines {
    private final Line left;
    private final Line right;
    private final Line bottom;
    private final Line top;

    public CardLocationLines(Line left, Line right, Line bottom, Line top) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
    }

    public Line getLeft() {
        return left;
    }

    public Line getRight() {
        return right;
    }

    public Line getBottom() {
        return bottom;
    }

    public Line getTop() {
        return top;
    }
}
