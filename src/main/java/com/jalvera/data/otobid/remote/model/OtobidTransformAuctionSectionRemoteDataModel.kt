/*
 * Serializable remote model for one section, holding nullable name, label, formatting, step and
 * info strings plus a nullable list of element models.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class OtobidTransformAuctionSectionRemoteDataModel(
    val name: String?,
    val label: String?,
    val formatting: String?,
    val elements: List<OtobidTransformAuctionElementRemoteDataModel>?,
    val step: String?,
    val info: String?
) : BaseRemoteDataModel()
