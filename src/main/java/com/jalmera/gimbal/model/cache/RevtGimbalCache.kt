/*
 * Internal pairing of a gimbal device with a state snapshot that may be null.
 */
package com.jalmera.gimbal.model.cache

import com.jalmera.gimbal.model.RevtGimbalDevice

internal data class RevtGimbalCache(
    val revtGimbalDevice: RevtGimbalDevice,
    val revtGimbalState: RevtGimbalState?
)
