/*
 * Declares the lookup of buyer detail for one auction by id.
 */
package com.jalvera.arch.domain.london.buyer.detail

import kotlinx.coroutines.flow.Flow

interface BidBuyerDetailUseCase {
    fun getBuyerDetail(auctionId: Long): Flow<*>?
}
