/*
 * Builds card corners in one of two ways: from four sides, each corner being
 * CNNUtil.computeIntersect of a horizontal and a vertical side, or directly from four points. The
 * fields are not final and a Point can be scaled in place with scaleBy, which is why clone exists.
 */
package com.calratec.detection.idcard.cnn.model;

import com.calratec.detection.idcard.cnn.CNNUtil;

/**
 * Card corners, each taken as the intersection of the two sides that meet there. A corner whose
 * sides are parallel stays null.
 */
public class CardLocationPoints implements Cloneable {
    private Point leftTop;
    private Point rightTop;
    private Point rightBottom;
    private Point leftBottom;

    public CardLocationPoints(CardLocationLines lines) {
        leftTop = intersect(lines.getTop(), lines.getLeft());
        rightTop = intersect(lines.getTop(), lines.getRight());
        rightBottom = intersect(lines.getBottom(), lines.getRight());
        leftBottom = intersect(lines.getBottom(), lines.getLeft());
    }

    public CardLocationPoints(Point leftTop, Point rightTop, Point rightBottom, Point leftBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
        this.leftBottom = leftBottom;
    }

    /**
     * Passes both endpoints of each segment as eight floats, first line first.
     */
    private static Point intersect(Line line1, Line line2) {
        return CNNUtil.computeIntersect(
                line1.getP1().getX(), line1.getP1().getY(), line1.getP2().getX(), line1.getP2().getY(),
                line2.getP1().getX(), line2.getP1().getY(), line2.getP2().getX(), line2.getP2().getY());
    }

    public Point getLeftTop() {
        return leftTop;
    }

    public Point getRightTop() {
        return rightTop;
    }

    public Point getRightBottom() {
        return rightBottom;
    }

    public Point getLeftBottom() {
        return leftBottom;
    }

    /**
     * Copies every corner, so scaling the copy leaves this instance unchanged.
     */
    @Override
    public CardLocationPoints clone() {
        return new CardLocationPoints(copy(leftTop), copy(rightTop), copy(rightBottom), copy(leftBottom));
    }

    private static Point copy(Point point) {
        // A null corner stays null in the copy instead of failing on clone.
        return point == null ? null : point.clone();
    }
}
