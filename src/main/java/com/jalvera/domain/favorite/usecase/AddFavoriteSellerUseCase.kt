/*
 * Marks a seller as favorite through the repository and emits the repository's Boolean result
 * unchanged.
 */
package com.jalvera.domain.favorite.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.favorite.repo.FavoriteRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AddFavoriteSellerUseCase(
    private val repository: FavoriteRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<AddFavoriteSellerUseCase.Params, Boolean>(dispatcher) {
    override fun execute(params: Params): Flow<Boolean> {
        return repository.addFavoriteSeller(params.sellerId)
    }

    /**
     * sellerId is a String and is forwarded as is, with no validation here.
     */
    data class Params(val sellerId: String) : BaseUseCase.Params()
}
