/*
 * Kind of state message: request, response or update; toString returns the value string.
 */
package com.android.dualscreen.sdk.model.message_types

enum class StateEventType(var value: String) {

    REQUEST("STATE_REQUEST"),
    RESPONSE("STATE_RESPONSE"),
    UPDATE("STATE_UPDATE"),
    UNKNOWN("unknown");

    override fun toString(): String {
        return value
    }
}
