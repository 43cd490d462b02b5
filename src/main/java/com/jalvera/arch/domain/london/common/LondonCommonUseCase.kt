package com.jalvera.arch.domain.london.common

import com.jalvera.arch.ui.london.ui.common.auctionotp.data.UserVerificationVerifyRequest

import kotlinx.coroutines.flow.Flow

/**
 * This use case is responsible for data-source operations that is common in London.
 */
interface LondonCommonUseCase {
    /**
     * Completes user verification with given request data.
     *
     * @param request It contains necessary information for verifying user.
     */
    fun verifyUser(request: UserVerificationVerifyRequest?): Flow<*>?

    /**
     * Initializes user verification.
     */
    fun getCommonSettings(): Flow<*>?

    /**
     * Gets auction requirements to join this auction.
     */
    fun getAuctionInfo(auctionId: Long?): Flow<*>?
}
