/*
 * Wraps session groups with two counts; the list and items may be null.
 */
package com.jalvera.domain.london.model.response.session

import com.jalvera.core.domain.model.BaseDomainModel

data class AuctionSessionDomainModel(
    val count: Int?,
    val totalAuctionCount: Int?,
    val sessions: List<AuctionGroupItemDomainModel?>?
) : BaseDomainModel()
