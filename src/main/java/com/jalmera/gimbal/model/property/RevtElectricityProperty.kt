package com.jalmera.gimbal.model.property

/**
 * The gimbal's battery description as the app sees it: how many batteries it has.
 */
data class RevtElectricityProperty(
    val batteryNum: Int
)
