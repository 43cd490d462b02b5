/*
 * Passes an auction id to the repository's fetchSellerInfo and returns the Boolean flow it yields,
 * without mapping.
 */
package com.jalvera.domain.london.usecase.socket

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class CancelAutoOfferBidUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<CancelAutoOfferBidUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> {
        // No operator is applied here, so every value and error the repository flow emits reaches
        // the caller as it is.
        return repository.fetchSellerInfo(
            params.auctionId,
        )
    }

    data class Params(
        val auctionId: Long?,
    ) : BaseUseCase.Params()
}
