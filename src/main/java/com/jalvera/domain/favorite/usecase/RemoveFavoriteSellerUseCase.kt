/*
 * Removes a seller from favorites through the repository's delete call, emitting its Boolean
 * result as is.
 */
package com.jalvera.domain.favorite.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.favorite.repo.FavoriteRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RemoveFavoriteSellerUseCase(
    private val repository: FavoriteRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<RemoveFavoriteSellerUseCase.Params, Boolean>(dispatcher) {
    override fun execute(params: Params): Flow<Boolean> {
        // Unlike the corporate rating use cases, the result is not compared with true, since the
        // repository flow already has the Boolean type returned here.
        return repository.deleteFavoriteSeller(params.sellerId)
    }

    data class Params(val sellerId: String) : BaseUseCase.Params()
}
