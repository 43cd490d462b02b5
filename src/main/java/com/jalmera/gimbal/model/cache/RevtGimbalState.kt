/*
 * Snapshot of gimbal readings: battery, angles, modes and availability flags.
 */
package com.jalmera.gimbal.model.cache

/**
 * Only handleLevel and taskType are var, so they can change in place after construction.
 */
data class RevtGimbalState(
    val batLevel: Int,
    val courseAngle: Float,
    val followMode: Int,
    var handleLevel: Int,
    val pitchAngle: Float,
    val rollAngle: Float,
    val selfieAvailable: Int,
    var taskType: Int,
    val timelapsePhotographyState: Int,
    val verticalAvailable: Int,
    val verticalPhotMode: Int
)
