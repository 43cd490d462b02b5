/*
 * Holds one seller auction record decoded from JSON by kotlinx.serialization. Every field is
 * nullable, so a JSON null decodes without error and callers must handle absent values.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * The provision fields and brandLabel are var, so they can be reassigned after decoding. Because
 * this is a data class, equals and copy still include them.
 */
@Serializable
data class SellerAuctionInfoRemoteDataModel(
    val auctionId: Long?,
    val auctionType: String?,
    val title: String?,
    val plateNumber: String?,
    val thumbnail: String?,
    val attributes: List<AttributesItemRemoteDataModel>?,
    val lastBidPrice: String?,
    val cityName: String?,
    val startDate: String?,
    val orderNumber: Long?,
    val individualSellerAcceptedPrice: Double?,
    val regularAuctionParam: SellerRegularAuctionParamRemoteDataModel?,
    val sealedAuctionParam: SellerSealedAuctionParamRemoteDataModel?,
    var provisionStatus: String?,
    var provisionPrice: Double?,
    var brandLabel: String?
): BaseRemoteDataModel()
