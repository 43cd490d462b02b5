package com.telnevia.lib.gimbal.data

/**
 * Panorama to shoot: its type, the course and pitch angles it covers, the number of photos along
 * each and the wait between photos.
 */
class PanoramicShooting {
    var type: Int = 0
    var courseAngle: Int = 0
    var pitchAngle: Int = 0
    var coursePhotoCount: Int = 0
    var pitchPhotoCount: Int = 0
    var waitingDuration: Int = 0
}
