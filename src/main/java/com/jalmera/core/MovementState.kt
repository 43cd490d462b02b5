package com.jalmera.core

/**
 * How much the user moved over the last window of accelerometer readings.
 */
enum class MovementState {
    STATIC,
    SLOW_WALKING,
    FAST_WALKING
}
