package com.telnevia.lib.gimbal.entity

/**
 * Settings and state of a tracking differentiator: rate is how fast out follows the input, period
 * the time step; out is the tracked value and diff its rate of change.
 */
open class FilterParams(var rate: Float, var period: Float) {
    var out = 0f
    var diff = 0f
}
