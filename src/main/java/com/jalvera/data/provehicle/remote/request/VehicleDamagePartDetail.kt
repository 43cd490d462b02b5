/*
 * Serializable damage part entry; type is required, while detail defaults to null.
 */
package com.jalvera.data.provehicle.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class VehicleDamagePartDetail(
    var type: String,
    var detail: String? = null
)
