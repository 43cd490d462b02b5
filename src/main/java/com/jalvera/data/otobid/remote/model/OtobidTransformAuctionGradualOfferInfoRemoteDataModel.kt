/*
 * Carries only a nullable message and web view URL, without the diff list or min and max values.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class OtobidTransformAuctionGradualOfferInfoRemoteDataModel(
    val message: String?,
    val webViewUrl: String?,
) : BaseRemoteDataModel()
