package com.telnevia.lib.gimbal.property

/**
 * Automatic motor strength: the value that selects it (-1 when not configured) and whether it is
 * set with command 0x3E.
 */
class AutoAdaptionMotorStrengthProperty : Property() {
    var autoMotorValue = -1
    var useCmd3E = false
}
