package com.jalvera.feature.london.ui.seller.list

import com.jalvera.domain.london.model.response.seller.AuctionTypeStatus
import com.jalvera.domain.london.model.response.seller.SellerListDomainModel

data class SellerListForUi(
    val type: String,
    var sellerListResponse: SellerListDomainModel?
) {
    /** Count of the active summarized status, or 0 when missing. */
    fun getActiveCount(): Int {
        // Takes the first ACTIVE entry; a null response, null list or no match all give 0.
        return sellerListResponse?.summarizedStatus?.find { n ->
            n.status == AuctionTypeStatus.ACTIVE
        }?.count ?: 0
    }

    /** Count of the passive summarized status, or 0 when missing. */
    fun getPassiveCount(): Int {
        // Same rule as getActiveCount for PASSIVE; duplicates beyond the first are ignored.
        return sellerListResponse?.summarizedStatus?.find { n ->
            n.status == AuctionTypeStatus.PASSIVE
        }?.count ?: 0
    }
}
