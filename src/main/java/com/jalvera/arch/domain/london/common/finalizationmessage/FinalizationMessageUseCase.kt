package com.jalvera.arch.domain.london.common.finalizationmessage

import kotlinx.coroutines.flow.Flow

/**
 *  This use case is responsible for bid finalization remote data-source operation.
 *
 */
interface FinalizationMessageUseCase {

    /**
     * Gets the auction finalization message from the remote data source.
     *
     * @param auctionId it is used to for identification for Auction.
     *
     * @return A Flow of [com.jalvera.arch.data.Result] holding a [com.jalvera.london.manager.LondonFinalizationMessage].
     */
    fun getAuctionFinalizationMessage(auctionId: Long?): Flow<*>?
}
