package com.telnevia.lib.gimbal.property

/**
 * Whether the device takes the app status push, whether it must be sent and parsed, and how many
 * bytes the device reads (0 when it does not say).
 */
class AppStatusPushProperty : Property() {
    var required = false
    var supportParse = false
    var supportMaxBytes = 0
}
