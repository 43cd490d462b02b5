/*
 * Holds three mutable flags, each false unless a caller sets it.
 */
package com.jalmera.core

data class InfoTextStatus(
    var isLowLight: Boolean = false,
    var isPointNotCenter: Boolean = false,
    var isTilt: Boolean = false
)
