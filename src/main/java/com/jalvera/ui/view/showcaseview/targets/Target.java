/*
 * Supplies a point to highlight; DEFAULT forwards to TargetPointProvider's static getCenter.
 */
package com.jalvera.ui.view.showcaseview.targets;

import android.graphics.Point;

import unnamed.TargetPointProvider;

public interface Target {
    Target DEFAULT = TargetPointProvider::getCenter;

    // Returns the target point
    Point getCenter();
}
