/*
 * Maps a device text to one of two camera-setting device types by exact, case-sensitive match on
 * the device field rather than the enum name.
 */
package com.jalvera.model.tour.createcamerasettings

enum class CameraSettingDeviceType(
    val device: String
) {
    ANDROID("MANUEL"),
    GIMBAL("GIMBAL");
    companion object {
        /**
         * Gives null for a null input or an unmatched string, so "GIMBAL" yields GIMBAL while
         * "gimbal" or "ANDROID" yields null.
         */
        fun nullableValueOf(type: String?): CameraSettingDeviceType? {
            type?.let {
                values().forEach { value ->
                    if (value.device == it) {
                        return value
                    }
                }
                return null
            } ?: return null
        }
    }
}
