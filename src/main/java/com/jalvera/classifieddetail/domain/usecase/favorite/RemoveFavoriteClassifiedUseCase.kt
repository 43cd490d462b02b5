/*
 * Removes a classified from favorites by its id and returns the repository's Boolean flow
 * unchanged.
 */
package com.jalvera.classifieddetail.domain.usecase.favorite

import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RemoveFavoriteClassifiedUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<RemoveFavoriteClassifiedUseCase.Params, Boolean>(dispatcher) {

    /**
     * Holds only the classified id. Unlike the add use case, removal needs no folder id and no
     * source.
     */
    data class Params(
        val classifiedId: Int
    ) : BaseUseCase.Params()

    override fun createFlow(params: Params): Flow<Boolean> {
        return repository.removeFavoriteClassified(params.classifiedId)
    }
}
