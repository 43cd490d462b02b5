/*
 * Serializable request body carrying one nullable preValuationId, which may be sent as null.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class OtobidTransformAuctionRequest(
        val preValuationId: String?
): BaseRemoteDataModel()
