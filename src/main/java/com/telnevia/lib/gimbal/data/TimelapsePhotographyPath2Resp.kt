package com.telnevia.lib.gimbal.data

/**
 * Path time-lapse progress reported by the gimbal. Type 0 carries the shooting settings, types 1
 * to 3 the point and photo progress, type 4 one path point's timing.
 */
class TimelapsePhotographyPath2Resp {
    var type: Int = 0
    var status: Int = 0
    var smoothness: Int = 0
    var shootingDuration: Int = 0
    var shootingInterval: Int = 0
    var pointType: Int = 0
    var pointCount: Int = 0
    var pointIndex: Int = 0
    var photoCount: Int = 0
    var photoCurrent: Int = 0
    var progressCountTime: Int = 0
    var progressTime: Int = 0
    var motionDuration: Int = 0
    var stayDuration: Int = 0
}
