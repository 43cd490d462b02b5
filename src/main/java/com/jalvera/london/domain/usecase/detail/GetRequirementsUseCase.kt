/*
 * Gets an auction's requirements as a use case: createFlow passes the auction id from Params to
 * getRequirements and returns that flow unchanged, with the dispatcher handed to BaseUseCase.
 */
package com.jalvera.london.domain.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.repo.buynow.detail.AuctionDetailRepository
import com.jalvera.london.ui.data.RequirementModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetRequirementsUseCase(
    private val repository: AuctionDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetRequirementsUseCase.Params, RequirementModel>(dispatcher) {

    /**
     * The id is nullable and passed on as given.
     */
    data class Params(val auctionId: Long?) : BaseUseCase.Params()

    override fun createFlow(params: Params): Flow<RequirementModel> {
        return repository.getRequirements(params.auctionId)
    }

}
