package com.telnevia.lib.gimbal.data

/**
 * Live time-lapse values per axis: current point, current and physical angle, remaining time, and
 * the photos taken out of the total.
 */
class TimelapsePhotographyVariable {
    var courseCurrentPoint: Int = 0
    var pitchCurrentPoint: Int = 0
    var courseCurrentAngle: Int = 0
    var pitchCurrentAngle: Int = 0
    var coursePhysicsAngle: Int = 0
    var pitchPhysicsAngle: Int = 0
    var courseRemainTime: Int = 0
    var pitchRemainTime: Int = 0
    var photosTaken: Int = 0
    var photosTotal: Int = 0
}
