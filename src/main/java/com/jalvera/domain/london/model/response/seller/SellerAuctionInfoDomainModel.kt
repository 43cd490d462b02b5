package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Every field is nullable.
 */
data class SellerAuctionInfoDomainModel(
    val auctionId: Long?,
    val auctionType: SellerAuctionType?,
    val title: String?,
    val plateNumber: String?,
    val thumbnail: String?,
    val attributes: List<AttributesItemDomainModel>?,
    val lastBidPrice: String?,
    val cityName: String?,
    val startDate: String?,
    val orderNumber: Long?,
    val individualSellerAcceptedPrice: Double?,
    val regularAuctionParam: SellerRegularAuctionParamDomainModel?,
    val sealedAuctionParam: SellerSealedAuctionParamDomainModel?,
    val provisionStatus: ProvisionStatus?,
    val provisionPrice: Double?,
    val brandLabel: String?
) : BaseDomainModel()
