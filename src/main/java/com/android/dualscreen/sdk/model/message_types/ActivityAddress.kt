/*
 * Message endpoints, each pairing a value string with an activity name; toString returns only the
 * value string.
 */
package com.android.dualscreen.sdk.model.message_types

enum class ActivityAddress(val value: String, val sdkActivity: String){
    MAIN_SCREEN("MAIN_SCREEN", "MainActivity"),
    CONTROL_SCREEN("CONTROL_SCREEN", "ControlActivity"),
    UNKNOWN("unknown", "unknown");

    override fun toString(): String {
        return value
    }
}
