/*
 * Navigation payload with an event type, a target screen and optional untyped maps.
 */
package com.android.dualscreen.sdk.model.message_types

data class NavigationProtocolEvent(
    val eventType: String,
    val targetScreen: String,
    val argument: Map<*, *>? = null,
    val metadata: Map<*, *>? = null
) {
}
