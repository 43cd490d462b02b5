/*
 * Top-level message category, navigation or state, plus UNKNOWN; toString returns the value
 * string.
 */
package com.android.dualscreen.sdk.model.message_types

enum class ProcessMessageType(var value: String) {

    NAVIGATION("togg.smartliving.carapp.event.navigation"),
    STATE("togg.smartliving.carapp.event.state"),
    UNKNOWN("unknown");

    override fun toString(): String {
        return value
    }
}
