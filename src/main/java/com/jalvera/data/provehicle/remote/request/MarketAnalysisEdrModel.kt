/*
 * Serializable request body whose action, section and tracking id all default to null.
 */
package com.jalvera.data.provehicle.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class MarketAnalysisEdrModel (
    var action: String? = null,
    var section: String? = null,
    var uniqTrackId: String? = null
)
