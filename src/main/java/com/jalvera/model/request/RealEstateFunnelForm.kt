/*
 * Immutable holder of four string fields, none of which accepts null.
 */
package com.jalvera.model.request

data class RealEstateFunnelForm(
    val trackId: String,
    val page: String,
    val action: String,
    val triggerPoint: String
)
