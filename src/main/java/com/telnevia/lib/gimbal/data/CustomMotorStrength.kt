/*
 * Mutable record of per-axis motor strength values, keyed by an index.
 */
package com.telnevia.lib.gimbal.data

data class CustomMotorStrength(var index: Int, var course: Int, var pitch: Int, var roll: Int)
