/*
 * Stand-in for HMS Map Kit's Circle (map renderer, not served here): a circle on a HuaweiMap.
 */
package com.huawei.hms.maps.model;

public class Circle {

    private final CircleOptions options;
    private final Runnable onRemove;

    public Circle(CircleOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public double getRadius() {
        return options.radius;
    }

    public LatLng getCenter() {
        return options.center;
    }

    public float getStrokeWidth() {
        return options.strokeWidth;
    }

    public int getStrokeColor() {
        return options.strokeColor;
    }

    public int getFillColor() {
        return options.fillColor;
    }

    public void remove() {
        onRemove.run();
    }
}
