/*
 * Labels the payload kind with a string that toString returns; because value is a var, reassigning
 * it changes the label everywhere that constant is used.
 */
package com.android.dualscreen.sdk.model.message_types

enum class DataScheme(var value: String) {
    NAVIGATION_EVENT("tr.com.togg.sl.navigation.NavigationEvent"),
    STATE_UPDATE_EVENT("tr.com.togg.sl.state.StateUpdateEvent"),
    STATE_REQUEST_EVENT("tr.com.togg.sl.state.StateRequestEvent"),
    STATE_RESPONSE_EVENT("tr.com.togg.sl.state.StateResponseEvent"),
    UNKNOWN("unknown");

    override fun toString(): String {
        return value
    }
}
