package com.telnevia.lib.gimbal.property

/**
 * Battery reporting: the number of batteries, the format of the reported level and the number of
 * grid steps it is shown in.
 */
class ElectricityProperty : Property() {
    var batteryNum = 0
    var format = 0
    var maxGrid = 0
}
