/*
 * Asks the detail repository to validate a sealed-auction bid: the request from Params is
 * forwarded to sealedAuctionValidateBid, and the Boolean flow it returns is the result.
 */
package com.jalvera.london.domain.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.repo.buynow.detail.AuctionDetailRepository
import com.jalvera.london.ui.data.SealedAuctionBidRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetSealedAuctionValidateBidUseCase(
    private val repository: AuctionDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetSealedAuctionValidateBidUseCase.Params, Boolean>(dispatcher) {

    /**
     * The request is nullable and is not checked here.
     */
    data class Params(val request: SealedAuctionBidRequest?) : BaseUseCase.Params()

    override fun createFlow(params: Params): Flow<Boolean> {
        return repository.sealedAuctionValidateBid(params.request)
    }
}
