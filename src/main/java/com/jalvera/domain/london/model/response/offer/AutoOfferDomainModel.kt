/*
 * Holds one automatic bid: its auction, status, price, creation time and user, all nullable.
 */
package com.jalvera.domain.london.model.response.offer

import com.jalvera.core.domain.model.BaseDomainModel

data class AutoOfferDomainModel(
    val auctionId: Long?,
    val autoBidInfoStatus: String?,
    val bidPrice: Double?,
    val createdDate: Long?,
    val userId: Int?
) : BaseDomainModel()
