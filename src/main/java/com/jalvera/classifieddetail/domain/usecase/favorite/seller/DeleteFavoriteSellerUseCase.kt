/*
 * Removes a seller from favorites by passing the seller id to the repository and returning its
 * Boolean flow. It works the same way as AddFavoriteSellerUseCase.
 */
package com.jalvera.classifieddetail.domain.usecase.favorite.seller

import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DeleteFavoriteSellerUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<DeleteFavoriteSellerUseCase.Params, Boolean>(dispatcher) {

    data class Params(
        val sellerId: String
    ) : BaseUseCase.Params()

    /**
     * The id reaches the repository unchanged, so the repository alone decides what happens with
     * an empty or unknown id.
     */
    override fun createFlow(params: Params): Flow<Boolean> {
        return repository.deleteFavoriteSeller(params.sellerId)
    }
}
