package com.telnevia.lib.gimbal.data

/**
 * The box of a tracked target, from its start corner to its end corner.
 */
class TrackingTargetPoint {
    var type: Byte = 0
    var typeValue: Int = 0
    var startX: Int = 0
    var startY: Int = 0
    var endX: Int = 0
    var endY: Int = 0
}
