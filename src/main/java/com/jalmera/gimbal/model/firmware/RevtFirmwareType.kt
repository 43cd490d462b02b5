/*
 * Lists firmware component kinds and maps a name string to its constant without throwing.
 */
package com.jalmera.gimbal.model.firmware

enum class RevtFirmwareType {
    GIMBAL,
    ICON_LIBRARY,
    SONY,
    PANASONIC,
    CANON,
    BLUETOOTH,
    KEYBOARD,
    REMOTE,
    USB_HUB,
    DUAL_CHIP_GIMBAL,
    MULTIFUNCTION_KNOB,
    FOCUS_FOLLOWER,
    REMOTE_FONT_LIB,
    IMAGE_TRANSMISSION;

    companion object {

        /**
         * Returns null for a null or unmatched name instead of throwing like valueOf; the match is
         * exact, so "gimbal" gives null but "GIMBAL" gives GIMBAL.
         */
        fun nullableValueOf(name: String?): RevtFirmwareType? {
            if (name != null) {
                for (type in values()) {
                    if (type.name == name) {
                        return type
                    }
                }
            }
            return null
        }
    }
}
