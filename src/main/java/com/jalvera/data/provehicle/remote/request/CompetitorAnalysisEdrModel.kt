/*
 * Holds an optional action, section and tracking id for kotlinx serialization, each null by
 * default.
 */
package com.jalvera.data.provehicle.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class CompetitorAnalysisEdrModel(
    var action: String? = null,
    var section: String? = null,
    var uniqTrackId: String? = null
)
