/*
 * Declares the contract for fetching one bid's detail as a flow of Result-wrapped models.
 */
package com.jalvera.arch.domain.london.detail

import com.jalvera.arch.data.Result
import com.jalvera.london.manager.BidDetailModel
import kotlinx.coroutines.flow.Flow

interface GetBidDetailUseCase {
    fun getBidDetail(bidId: Long?): Flow<Result<BidDetailModel>>
}
