/*
 * Funnel tracking fields; unlike the nested FunnelForm, every field is non-null.
 */
package com.jalvera.arch.model.request

data class RealEstateFunnelForm(
    val trackId: String,
    val page: String,
    val action: String,
    val triggerPoint: String,
)
