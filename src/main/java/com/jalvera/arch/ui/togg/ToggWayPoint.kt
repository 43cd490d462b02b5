/*
 * Holder for an optional list of WayPoint values.
 */
package com.jalvera.arch.ui.togg

class ToggWayPoint {
    var points: List<WayPoint>? = null
}
