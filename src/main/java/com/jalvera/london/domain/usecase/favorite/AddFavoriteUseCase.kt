/*
 * Adds an auction to favourites: the auction id in Params is sent to
 * FavoriteRepository.addFavourite, and the resulting FavouriteResponse flow is returned unchanged.
 */
package com.jalvera.london.domain.usecase.favorite

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.favorite.FavouriteResponse
import com.jalvera.london.data.repo.favorite.FavoriteRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AddFavoriteUseCase(
    private val repository: FavoriteRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<AddFavoriteUseCase.Params, FavouriteResponse>(dispatcher) {

    /**
     * The id may be null and is passed on as given.
     */
    data class Params(val auctionId: Long?) : BaseUseCase.Params()

    override fun createFlow(params: Params): Flow<FavouriteResponse> {
        return repository.addFavourite(params.auctionId)
    }

}
