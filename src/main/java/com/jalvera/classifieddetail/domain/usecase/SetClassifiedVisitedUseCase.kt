/*
 * Marks one classified as visited by handing its String id to the detail repository and returning
 * the repository's Flow<Unit> unchanged. The flow carries no data, so callers learn only whether
 * it emits or fails.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SetClassifiedVisitedUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SetClassifiedVisitedUseCase.Params, Unit>(dispatcher) {

    override fun createFlow(params: Params): Flow<Unit> = repository.setClassifiedVisited(
        classifiedId = params.classifiedId
    )
    data class Params(
        val classifiedId: String
    ): BaseUseCase.Params()
}
