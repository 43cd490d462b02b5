/*
 * Removes a classified from favorites by forwarding only its id to the repository and returning
 * the repository's Boolean flow as is.
 */
package com.jalvera.domain.mostfavorite.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.mostfavorite.repo.MostFavoriteRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RemoveFromFavoritesUseCase(
    private val repository: MostFavoriteRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<RemoveFromFavoritesUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> =
        repository.removeFromFavorites(params.classifiedId)

    /**
     * Only the classified id is needed; there is no folder id or source as in the add use cases.
     */
    data class Params(
        val classifiedId : Int
    ) : BaseUseCase.Params()
}
