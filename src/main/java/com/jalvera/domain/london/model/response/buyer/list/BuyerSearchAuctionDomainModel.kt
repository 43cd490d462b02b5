/*
 * Groups one search result: auction type, city, thumbnail, plus nested flow status and auction
 * info models.
 */
package com.jalvera.domain.london.model.response.buyer.list

import com.jalvera.core.domain.model.BaseDomainModel

data class BuyerSearchAuctionDomainModel(
    val auctionType: String?,
    val buyerFlowStatus: BuyerFlowStatusDomainModel?,
    val cityName: String?,
    val thumbnail: String?,
    val buyerAuctionInfo: BuyerAuctionInfoDomainModel?
) : BaseDomainModel()
