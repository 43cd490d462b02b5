/*
 * Holds a six-entry strength range, which defaults to -100, 100 repeated three times.
 */
package com.telnevia.lib.gimbal.property

class MotorStrengthProperty : Property() {
    var strengthRange = intArrayOf(-100, 100, -100, 100, -100, 100)
}
