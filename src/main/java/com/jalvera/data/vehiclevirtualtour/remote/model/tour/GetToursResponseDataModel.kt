/*
 * Deserializes one page of tours along with the overall count.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.tour

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tour items are read from the walkarounds key.
 */
@Serializable
data class GetToursResponseDataModel(
    val totalCount: Int,
    @SerialName("walkarounds") val tourItem: List<TourItemResponseDataModel>,
)
