package com.telnevia.lib.gimbal.data

/**
 * Panorama progress reported by the gimbal. Type 0 carries the settings, type 1 the photo count
 * and the current photo.
 */
class PanoramicShootingResp {
    var type: Int = 0
    var status: Int = 0
    var courseAngle: Int = 0
    var pitchAngle: Int = 0
    var coursePhotoCount: Int = 0
    var pitchPhotoCount: Int = 0
    var waitingDuration: Int = 0
    var photoCount: Int = 0
    var photoCurrent: Int = 0
}
