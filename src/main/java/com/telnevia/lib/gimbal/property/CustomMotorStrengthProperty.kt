package com.telnevia.lib.gimbal.property

/**
 * Custom motor strength presets: the highest gear and how many presets the device keeps.
 */
class CustomMotorStrengthProperty : Property() {
    var maxGear = 0
    var customCount = 0
}
