/*
 * Serializable record of six optional mutable fields, each defaulting to null so callers set only
 * what they have.
 */
package com.jalvera.data.provehicle.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class VehicleIndexEdrModel(
    var action: String? = null,
    var classifiedId: Long? = null,
    var indexId: String? = null,
    var section: String? = null,
    var superCode: String? = null,
    var uniqTrackId: String? = null
)
