/*
 * A shooting scene chosen by one of the MODE constants, with speed and dead-area settings.
 */
package com.telnevia.lib.gimbal.data

class ShootingScene(val mode: Int) {

    companion object {
        const val MODE_DEFAULT = 0    //默认模式
        const val MODE_SMOOTH = 1     //平滑模式
        const val MODE_MOTION = 2     //运动模式
        const val MODE_CUSTOM = 3     //自定义
    }

    /**
     * Writable only inside this module.
     */
    var isSupportCustomMode = false
        internal set

    /**
     * Both stay -1 until set.
     */
    var speed = -1
    var deadArea = -1

}
