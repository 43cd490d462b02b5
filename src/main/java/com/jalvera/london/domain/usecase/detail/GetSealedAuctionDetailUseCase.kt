/*
 * Fetches a sealed auction's detail through the shared detail repository; the nullable auction id
 * in Params goes straight to getSealedAuctionDetail and the response flow is returned without
 * mapping.
 */
package com.jalvera.london.domain.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionDetailResponse
import com.jalvera.london.data.repo.buynow.detail.AuctionDetailRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The dispatcher is only passed to BaseUseCase; this class keeps no other state.
 */
class GetSealedAuctionDetailUseCase(
    private val repository: AuctionDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetSealedAuctionDetailUseCase.Params, SealedAuctionDetailResponse>(dispatcher) {

    data class Params(val auctionId: Long?) : BaseUseCase.Params()

    override fun createFlow(params: Params): Flow<SealedAuctionDetailResponse> {
        return repository.getSealedAuctionDetail(params.auctionId)
    }

}
