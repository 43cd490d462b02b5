/*
 * Holds one bid entry that can be built empty and filled in later, since every property is a var
 * with a default.
 */
package com.jalvera.domain.london.model.response.socket

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Only minPriceExceed is non-null; it defaults to false rather than null.
 */
data class AuctionResultBidListDomainModel(
    var id: Long? = null,
    var bidPrice: String? = null,
    var userId: Long? = null,
    var auctionId: Long? = null,
    var bidType: String? = null,
    var bidStatus: String? = null,
    var createdDate: Long? = null,
    var autoBidCreatedDate: Long? = null,
    var minPriceExceed: Boolean = false,
    var increaseAmount: String? = null
) : BaseDomainModel()
