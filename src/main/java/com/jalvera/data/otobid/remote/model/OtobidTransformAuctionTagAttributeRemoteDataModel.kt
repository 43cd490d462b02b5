/*
 * Serializable remote model for a tag attribute, with label, value and level each a nullable
 * string.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class OtobidTransformAuctionTagAttributeRemoteDataModel(
    val label: String?,
    val value: String?,
    val level: String?
) : BaseRemoteDataModel()
