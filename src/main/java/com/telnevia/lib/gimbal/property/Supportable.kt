package com.telnevia.lib.gimbal.property

/**
 * Something a device may or may not support.
 */
interface Supportable {
    val isSupported: Boolean
}
