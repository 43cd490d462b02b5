/*
 * Describes one diff entry: an optional message, an optional web view URL and optional decimal min
 * and max values.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.core.data.remote.serializer.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * min and max need BigDecimalSerializer, since kotlinx.serialization has no built-in serializer
 * for BigDecimal.
 */
@Serializable
data class OtobidTransformAuctionGradualOfferDiffItemRemoteDataModel(
    val message: String?,
    val webViewUrl: String?,
    @Serializable(with = BigDecimalSerializer::class)
    val min: BigDecimal?,
    @Serializable(with = BigDecimalSerializer::class)
    val max: BigDecimal?
) : BaseRemoteDataModel()
