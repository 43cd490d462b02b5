/*
 * Exposes LondonRepository.fetchStatus as a Boolean flow keyed by an auction id. There is no
 * mapping step, so whatever the repository emits reaches the caller unchanged.
 */
package com.jalvera.domain.london.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class AuctionDetailBuyUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
): BaseUseCase<AuctionDetailBuyUseCase.Params, Boolean>(dispatcher) {

    override fun createFlow(params: Params): Flow<Boolean> {
        return repository.fetchStatus(
            params.auctionId
        )
    }

    /**
     * auctionId may be null, and it is forwarded as is to fetchStatus.
     */
    data class Params(
        val auctionId: Long?,
    ) : BaseUseCase.Params()
}
