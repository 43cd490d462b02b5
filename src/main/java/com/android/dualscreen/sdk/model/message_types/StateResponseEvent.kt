/*
 * State response payload holding one ValueEvent and a requestId string, with optional query and
 * metadata maps.
 */
package com.android.dualscreen.sdk.model.message_types

import com.android.dualscreen.sdk.model.general.ValueEvent

data class StateResponseEvent(
    val eventType: StateEventType,
    val value: ValueEvent,
    val requestId: String,
    val query: Map<*, *>? = null,
    val metadata: Map<*, *>? = null
) {
}
