package com.telnevia.lib.gimbal.data

/**
 * A marked A/B/C point reported by the gimbal, with how long the move to it takes.
 */
class MarkABC {
    var target: Int = 0
    var type: Int = 0
    var duration: Int = 0
}
