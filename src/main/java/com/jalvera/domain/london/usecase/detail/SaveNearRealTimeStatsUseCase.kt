/*
 * Wraps LondonRepository.fetchByStringAndIds as a use case. execute maps Params onto that call and
 * returns the repository's Flow<Boolean> as it is. The dispatcher is only passed up to
 * BaseUseCase.
 */
package com.jalvera.domain.london.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class SaveNearRealTimeStatsUseCase(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<SaveNearRealTimeStatsUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> {
        // The arguments are matched by name. page becomes value, auctionId becomes firstId and
        // auctionGroupId becomes secondId, so exchanging the two ids here changes what the
        // repository receives.
        return repository.fetchByStringAndIds(
            value = params.page,
            firstId = params.auctionId,
            secondId = params.auctionGroupId,
        )
    }

    data class Params(
        val page: String,
        val auctionId: Long?,
        val auctionGroupId: Long?,
    ) : BaseUseCase.Params()
}
