/*
 * State update payload holding one ValueEvent and an optional metadata map.
 */
package com.android.dualscreen.sdk.model.message_types

import com.android.dualscreen.sdk.model.general.ValueEvent

data class StateUpdateEvent(
    val eventType: StateEventType,
    val value: ValueEvent,
    val metadata: Map<*, *>? = null
)
