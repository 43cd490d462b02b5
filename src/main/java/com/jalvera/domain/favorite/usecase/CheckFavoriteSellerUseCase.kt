/*
 * Asks the repository whether a seller is a favorite and emits its Boolean answer without
 * transformation.
 */
package com.jalvera.domain.favorite.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.favorite.repo.FavoriteRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CheckFavoriteSellerUseCase(
    private val repository: FavoriteRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<CheckFavoriteSellerUseCase.Params, Boolean>(dispatcher) {
    override fun execute(params: Params): Flow<Boolean> {
        return repository.checkFavoriteSeller(params.sellerId)
    }

    /**
     * The same sellerId shape as the add and remove use cases, so one id serves all three.
     */
    data class Params(val sellerId: String) : BaseUseCase.Params()
}
