package com.jalvera.vehiclevirtualtour.model

/**
 * Why the capture shows a warning: the device is tilted, or the sweep passed a target angle (or
 * moved too fast) without a capture.
 */
enum class VVTWarningType {
    TILT,
    PASS,
}
