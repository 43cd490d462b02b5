package com.jalmera.core

import com.jalmera.common.model.OrientationData

/**
 * Where the target point is drawn on the view, in pixels, and the reading it was computed from.
 */
data class TargetPointProperties(
    val positionX: Float,
    val positionY: Float,
    val targetPointId: Int,
    val orientationData: OrientationData
)
