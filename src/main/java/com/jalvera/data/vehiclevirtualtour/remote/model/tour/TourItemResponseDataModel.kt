/*
 * Holds one tour entry decoded by kotlinx.serialization, mapping several wire keys such as
 * walkaroundId and walkaroundStatus onto shorter property names.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.tour

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * hasClassified falls back to false when its key is absent, while id and tourStatus are non-null.
 */
@Serializable
data class TourItemResponseDataModel(
    val createdDate: String?,
    val hasClassified: Boolean = false,
    val mainImageUrl: String?,
    val title: String?,
    @SerialName("walkaroundId")
    val id: Long,

    val classifiedId: Long?,
    @SerialName("walkaroundStatus")
    val tourStatus: String,
    val previewUrl: String?,
    @SerialName("classifiedLive")
    val live: Boolean?,
)
