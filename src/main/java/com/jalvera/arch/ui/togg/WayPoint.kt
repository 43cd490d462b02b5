package com.jalvera.arch.ui.togg

/**
 * One point of a TOGG route, as listed by ToggWayPoint and Waypoint.
 */
class WayPoint
