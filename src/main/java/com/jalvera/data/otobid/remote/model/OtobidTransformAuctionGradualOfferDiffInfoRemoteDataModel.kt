/*
 * Holds the nullable list of diff items, decoded via kotlinx.serialization; a null diffs value
 * stays null, not an empty list.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class OtobidTransformAuctionGradualOfferDiffInfoRemoteDataModel(
    val diffs: List<OtobidTransformAuctionGradualOfferDiffItemRemoteDataModel>?
) : BaseRemoteDataModel()
