/*
 * Sends the user's approve or decline choice for adult content to the detail repository and
 * returns the repository's flow unchanged.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SetAdultContentApproveUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SetAdultContentApproveUseCase.Params, Any>(dispatcher) {

    /**
     * The element type is Any, so nothing about the emitted payload is known at this layer;
     * callers can only react to emissions or errors.
     */
    override fun createFlow(params: Params): Flow<Any> = repository.setAdultContentApprove(
        approve = params.approve
    )

    data class Params(
        val approve: Boolean
    ): BaseUseCase.Params()
}
