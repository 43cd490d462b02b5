/*
 * Looks up favourite state for an auction through FavoriteRepository.isFavourite and returns that
 * flow, which carries a list of FavouriteResponse items rather than a single flag.
 */
package com.jalvera.london.domain.usecase.favorite

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.favorite.FavouriteResponse
import com.jalvera.london.data.repo.favorite.FavoriteRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class IsFavoriteUseCase(
    private val repository: FavoriteRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<IsFavoriteUseCase.Params, List<FavouriteResponse>>(dispatcher) {

    /**
     * Mutable with a null default, so a Params can be created empty and given an id later.
     */
    data class Params(var auctionId: Long? = null) : BaseUseCase.Params()

    override fun createFlow(params: Params): Flow<List<FavouriteResponse>> {
        return repository.isFavourite(params.auctionId)
    }

}
