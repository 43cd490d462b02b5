/*
 * State request payload whose query and metadata maps are optional and default to null.
 */
package com.android.dualscreen.sdk.model.message_types

data class StateRequestEvent(
    val eventType: StateEventType,
    val query: Map<*, *>? = null,
    val metadata: Map<*, *>? = null
) {
}
