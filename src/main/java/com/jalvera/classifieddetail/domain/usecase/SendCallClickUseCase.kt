/*
 * Reports a call click for one classified by passing its id to the detail repository and returning
 * the repository's Flow<Boolean> without change.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SendCallClickUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SendCallClickUseCase.Params, Boolean>(dispatcher) {

    override fun createFlow(params: Params): Flow<Boolean> = repository.sendCallClick(
        classifiedId = params.classifiedId
    )
    /**
     * The classified id is a String here, whereas the complaint use case takes it as a Long.
     */
    data class Params(
        val classifiedId: String
    ): BaseUseCase.Params()
}
