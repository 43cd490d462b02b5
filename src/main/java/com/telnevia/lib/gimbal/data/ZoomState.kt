/*
 * Immutable zoom type and speed pair, compared by value.
 */
package com.telnevia.lib.gimbal.data

data class ZoomState(val type: Int, val speed: Int)
