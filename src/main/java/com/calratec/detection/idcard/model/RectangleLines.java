/*
 * Groups the four edge lines of a rectangle, any of which may be null.
 */
package com.calratec.detection.idcard.model;

public class RectangleLines {
    private Line top;
    private Line bottom;
    private Line left;
    private Line right;

    public RectangleLines(Line top, Line bottom, Line left, Line right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    public Line getBottom() {
        return bottom;
    }

    public Line getLeft() {
        return left;
    }

    public Line getRight() {
        return right;
    }

    public Line getTop() {
        return top;
    }

    /**
     * True only when no side is missing; RectanglePoints still works out whichever corners have
     * both adjacent sides, so a partial set stays usable.
     */
    public boolean isCompleted() {
        return top != null && bottom != null && left != null && right != null;
    }

    /**
     * Null sides are skipped rather than failing, so a partial rectangle can still be scaled by
     * the same ratio on every line present.
     */
    public void scaleBy(double ratio) {
        if (top != null) {
            top.scaleBy(ratio);
        }
        if (bottom != null) {
            bottom.scaleBy(ratio);
        }
        if (left != null) {
            left.scaleBy(ratio);
        }
        if (right != null) {
            right.scaleBy(ratio);
        }
    }
}
