/*
 * One seller auction entry, bundling auction info, thumbnail, type and flow progress.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * detailVisible is a nullable Boolean, so a missing value differs from false.
 */
data class AuctionsItemDomainModel(

    val auctionInfo: AuctionInfoDomainModel?,
    val thumbnail: String?,
    val auctionType: SellerAuctionType?,
    val flowStatus: FlowStatusDomainModel?,
    val detailVisible: Boolean?,

    ) : BaseDomainModel()
