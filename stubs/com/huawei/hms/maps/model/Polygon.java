/*
 * Stand-in for HMS Map Kit's Polygon (map renderer, not served here): a polygon on a HuaweiMap.
 */
package com.huawei.hms.maps.model;

public class Polygon {

    private final Runnable onRemove;

    public Polygon(Runnable onRemove) {
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.run();
    }
}
