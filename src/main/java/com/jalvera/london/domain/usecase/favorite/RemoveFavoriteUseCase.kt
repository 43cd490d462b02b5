/*
 * Removes favourites by building a query string from auction ids and passing the full relative
 * path to FavoriteRepository.removeFavourite, which yields a Boolean flow.
 */
package com.jalvera.london.domain.usecase.favorite

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.repo.favorite.FavoriteRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RemoveFavoriteUseCase(
    private val repository: FavoriteRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<RemoveFavoriteUseCase.Params, Boolean>(dispatcher) {

    data class Params(val auctionIds: List<Long>?) : BaseUseCase.Params() {
        // Builds "auctionId=1&auctionId=2..." for the removal request
        val query
            get() = auctionIds?.distinct()?.joinToString(
                prefix = "",
                postfix = "",
                separator = "&"
            ) { "auctionId=$it" }
    }

    override fun createFlow(params: Params): Flow<Boolean> {
        return repository.removeFavourite("london/favorite-auction?${params.query}")
    }
}
