/*
 * Exposes the repository's current-step lookup for a seller's auction as a use case. createFlow
 * returns the repository flow as is, and BaseUseCase is given the dispatcher.
 */
package com.jalvera.london.domain.usecase.seller

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.seller.step.SellerCurrentStepResponse
import com.jalvera.london.data.repo.seller.SellerRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetSellerCurrentStepUseCase constructor(
    private val repository: SellerRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetSellerCurrentStepUseCase.Params, SellerCurrentStepResponse>(dispatcher) {

    /**
     * auctionId may be null and reaches the repository unchanged.
     */
    data class Params(val auctionId: Long?) : BaseUseCase.Params()

    override fun createFlow(params: Params): Flow<SellerCurrentStepResponse> {
        return repository.getSellerCurrentStep(params.auctionId)
    }
}
