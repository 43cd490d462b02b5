/*
 * Wraps LondonRepository.fetchPair as a use case. execute forwards the auction id and bid price
 * from Params and returns the repository's Flow<Boolean> unchanged. The dispatcher is only handed
 * to BaseUseCase.
 */
package com.jalvera.domain.london.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetSealedAuctionValidateBidUseCase(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<GetSealedAuctionValidateBidUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> {
        return repository.fetchPair(
            auctionId = params.auctionId,
            bidPrice = params.bidPrice,
        )
    }

    /**
     * Both fields are nullable, and they reach fetchPair with no check here, so null ids or prices
     * pass straight through.
     */
    data class Params(
        val auctionId: Long?,
        val bidPrice: Long?,
    ) : BaseUseCase.Params()
}
