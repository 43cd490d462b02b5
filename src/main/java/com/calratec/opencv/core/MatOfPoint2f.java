package com.calratec.opencv.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The project's OpenCV MatOfPoint2f (a column of float point pairs) under its own package; it
 * hands the packing and unpacking on to org.opencv.core.MatOfPoint2f and gives back this package's
 * Point.
 */
public class MatOfPoint2f extends Mat {

    public MatOfPoint2f() {
        super();
    }

    public void fromList(List<Point> points) {
        org.opencv.core.MatOfPoint2f m = new org.opencv.core.MatOfPoint2f();
        m.fromList(new ArrayList<org.opencv.core.Point>(points));
        m.assignTo(this);
    }

    public List<Point> toList() {
        List<Point> points = new ArrayList<>();
        for (org.opencv.core.Point p : new org.opencv.core.MatOfPoint2f(this).toList()) {
            points.add(new Point(p.x, p.y));
        }
        return points;
    }
}
