/*
 * Joins a list of auction ids into one query-style string for the repository's fetchByTag and
 * returns that Boolean flow as it is, with no mapper step.
 */
package com.jalvera.domain.london.usecase.favorite

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class RemoveFavoriteUseCase @Inject constructor(
    private val repository: LondonRepository, private val dispatcher: CoroutineDispatcher
) : BaseUseCase<RemoveFavoriteUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> {
        // Builds "id1&auctionId=id2&..." with the leading "auctionId=" left off
        return repository.fetchByTag(
            params.auctionIds?.filterNotNull()?.joinToString("&") { "auctionId=$it" }?.removePrefix("auctionId=")
        )
    }

    data class Params(val auctionIds: List<Long>?) : BaseUseCase.Params()

}
