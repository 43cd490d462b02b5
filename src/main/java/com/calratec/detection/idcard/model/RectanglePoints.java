/*
 * Derives the four corner points of a quadrilateral from its edge lines, all at construction time.
 * Each corner pairs one horizontal side (top or bottom) with one vertical side (left or right) and
 * asks Util.computeIntersect for their crossing. A corner whose two sides are not both present
 * stays null, so callers must check each corner before using it. The corners are not recomputed if
 * the lines change afterwards.
 */
package com.calratec.detection.idcard.model;

import com.calratec.detection.idcard.util.Util;

public class RectanglePoints {
    private Point leftTop;
    private Point leftBottom;
    private Point rightTop;
    private Point rightBottom;

    /**
     * lines must not be null; only its individual sides may be.
     */
    public RectanglePoints(RectangleLines lines) {
        calculateByLines(lines);
    }

    private void calculateByLines(RectangleLines lines) {
        // Only the sides are null-checked, so every present side must have both endpoints set.
        // Arguments go as x1, y1, x2, y2 of the horizontal side, then the same four values for the
        // vertical side.
        if (lines.getTop() != null && lines.getLeft() != null) {
            leftTop = Util.computeIntersect(
                    lines.getTop().getP1().getX(),
                    lines.getTop().getP1().getY(),
                    lines.getTop().getP2().getX(),
                    lines.getTop().getP2().getY(),
                    lines.getLeft().getP1().getX(),
                    lines.getLeft().getP1().getY(),
                    lines.getLeft().getP2().getX(),
                    lines.getLeft().getP2().getY()
            );
        }
        // Top with right gives the top-right corner, using the same argument layout.
        if (lines.getTop() != null && lines.getRight() != null) {
            rightTop = Util.computeIntersect(
                    lines.getTop().getP1().getX(),
                    lines.getTop().getP1().getY(),
                    lines.getTop().getP2().getX(),
                    lines.getTop().getP2().getY(),
                    lines.getRight().getP1().getX(),
                    lines.getRight().getP1().getY(),
                    lines.getRight().getP2().getX(),
                    lines.getRight().getP2().getY()
            );
        }
        // Bottom with left gives the bottom-left corner.
        if (lines.getBottom() != null && lines.getLeft() != null) {
            leftBottom = Util.computeIntersect(
                    lines.getBottom().getP1().getX(),
                    lines.getBottom().getP1().getY(),
                    lines.getBottom().getP2().getX(),
                    lines.getBottom().getP2().getY(),
                    lines.getLeft().getP1().getX(),
                    lines.getLeft().getP1().getY(),
                    lines.getLeft().getP2().getX(),
                    lines.getLeft().getP2().getY()
            );
        }
        if (lines.getBottom() != null && lines.getRight() != null) {
            rightBottom = Util.computeIntersect(
                    lines.getBottom().getP1().getX(),
                    lines.getBottom().getP1().getY(),
                    lines.getBottom().getP2().getX(),
                    lines.getBottom().getP2().getY(),
                    lines.getRight().getP1().getX(),
                    lines.getRight().getP1().getY(),
                    lines.getRight().getP2().getX(),
                    lines.getRight().getP2().getY()
            );
        }
    }

    /**
     * The getters return the stored points, which are null for any corner whose sides were
     * missing.
     */
    public Point getLeftBottom() {
        return leftBottom;
    }

    public Point getLeftTop() {
        return leftTop;
    }

    public Point getRightBottom() {
        return rightBottom;
    }

    public Point getRightTop() {
        return rightTop;
    }
}
