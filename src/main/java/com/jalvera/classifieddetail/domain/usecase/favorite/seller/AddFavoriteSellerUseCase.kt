/*
 * Marks a seller as a favorite by handing the seller id to the repository and returning its
 * Boolean flow. DeleteFavoriteSellerUseCase takes Params of the same shape.
 */
package com.jalvera.classifieddetail.domain.usecase.favorite.seller

import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AddFavoriteSellerUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<AddFavoriteSellerUseCase.Params, Boolean>(dispatcher) {

    data class Params(
        val sellerId: String
    ) : BaseUseCase.Params()

    /**
     * The seller id is passed on as given, with no trimming or checks.
     */
    override fun createFlow(params: Params): Flow<Boolean> {
        return repository.addFavoriteSeller(params.sellerId)
    }
}
