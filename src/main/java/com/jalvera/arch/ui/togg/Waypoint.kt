/*
 * Mutable holder for an optional name, label and WayPoint list.
 */
package com.jalvera.arch.ui.togg

class Waypoint {
    var name: String? = null
    var points: List<WayPoint>? = null
    var label : String? = null
}
