/*
 * Holds mutable flags for the app's current state: foreground, camera, panorama, timelapse, menu
 * and album. It also records which app identifier is running.
 */
package com.telnevia.lib.gimbal.data

class AppStatus {
    /**
     * Holds one of the APP_ constants below; the default 0 matches none of them.
     */
    var app = 0
    var foreground = false
    var smartFollowInComposition = false
    var ultraWideAngleOpened = false
    var panorama180AngleOpened = false
    var panorama360AngleOpened = false
    var video2Opened = false

    var timelapsePhotographyPathOpened = false

    var useFrontCamera = false

    var menuOpened = false

    var albumOpened = false

    companion object {
        const val APP_IOS_FEIYU_ON = 1
        const val APP_ANDROID_FEIYU_ON = 2
        const val APP_IOS_FEIYU_SCORP = 3
        const val APP_ANDROID_FEIYU_SCORP = 4
    }
}
