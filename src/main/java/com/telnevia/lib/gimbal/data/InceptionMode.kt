package com.telnevia.lib.gimbal.data

/**
 * Inception (rolling) shot setting: the kind of shot, its speed and the rotation mode.
 */
class InceptionMode {
    var type: Byte = 0
    var speed: Byte = 0
    var rotationMode: Byte = 0
}
