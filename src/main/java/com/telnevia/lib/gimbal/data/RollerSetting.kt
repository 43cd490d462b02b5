package com.telnevia.lib.gimbal.data

/**
 * Settings of a control roller (dial) on the device at address, for the function target.
 */
class RollerSetting {
    var address: Int = 0
    var target: Int = 0
    var damping: Int = 0
    var sensitivity: Int = 0
    var smoothness: Int = 0
    var linkage: Int = 0
    var speaker: Int = 0
    var light: Int = 0
    var abcMarkSubdivision: Int = 0
}
