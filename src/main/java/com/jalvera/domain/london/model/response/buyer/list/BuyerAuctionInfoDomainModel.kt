/*
 * Holds an auction's id, plate number, title and name/value attributes; each field may be null.
 */
package com.jalvera.domain.london.model.response.buyer.list

import com.jalvera.core.domain.model.BaseDomainModel

data class BuyerAuctionInfoDomainModel(
    val attributes: List<BuyerSearchAttributeDomainModel>?,
    val auctionId: Long?,
    val plateNumber: String?,
    val title: String?
) : BaseDomainModel()
