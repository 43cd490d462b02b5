package com.jalmera.core

/**
 * The last raw accelerometer reading and its filtered values; null until the first event.
 */
class AxisReadings(
    var rawX: Float? = null,
    var rawY: Float? = null,
    var rawZ: Float? = null,
    var filteredX: Float? = null,
    var filteredY: Float? = null,
    var filteredZ: Float? = null
)
