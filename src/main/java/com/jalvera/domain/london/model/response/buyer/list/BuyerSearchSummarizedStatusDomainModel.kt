/*
 * One summary entry pairing an AuctionTypeStatus with its display label and count, all nullable.
 */
package com.jalvera.domain.london.model.response.buyer.list

import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.domain.london.model.response.seller.AuctionTypeStatus

data class BuyerSearchSummarizedStatusDomainModel(
    val count: Int?,
    val label: String?,
    val status: AuctionTypeStatus?
) : BaseDomainModel()
