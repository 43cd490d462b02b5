/*
 * A segment given by two endpoints; scaleBy and shiftBy pass the call to each endpoint's own
 * method and skip any endpoint that is null.
 */
package com.calratec.detection.idcard.model;

public class Line {
    private Point p1;
    private Point p2;

    /**
     * Stores the given Point references, not copies, so anything else that holds the same points
     * shares them with this line.
     */
    public Line(Point p1, Point p2) {
        this.p1 = p1;
        this.p2 = p2;
    }

    public Point getP1() {
        return p1;
    }

    public Point getP2() {
        return p2;
    }

    public void scaleBy(double ratio) {
        if (p1 != null) {
            p1.scaleBy(ratio);
        }
        if (p2 != null) {
            p2.scaleBy(ratio);
        }
    }

    public void shiftBy(int x, int y) {
        if (p1 != null) {
            p1.shiftBy(x, y);
        }
        if (p2 != null) {
            p2.shiftBy(x, y);
        }
    }
}
