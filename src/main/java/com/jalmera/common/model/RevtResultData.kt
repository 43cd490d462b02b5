package com.jalmera.common.model

/**
 * The photos of a finished tour in the order they were taken, and the number of steps the motion
 * tracker counted while they were taken (null when it did not run).
 */
data class RevtResultData(
    val coordinateInfo: List<CoordinateInfo>,
    val movementCount: Int?
)
