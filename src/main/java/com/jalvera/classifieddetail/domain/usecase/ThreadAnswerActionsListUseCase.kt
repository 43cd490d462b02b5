/*
 * Loads the actions a user may take on one answer in a question thread. The answer id from Params
 * goes to the detail repository, and the repository's Flow of ThreadAnswerUserActionsResponse is
 * returned without mapping.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.detail.response.ThreadAnswerUserActionsResponse
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ThreadAnswerActionsListUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<ThreadAnswerActionsListUseCase.Params, ThreadAnswerUserActionsResponse>(dispatcher) {

    override fun createFlow(params: Params): Flow<ThreadAnswerUserActionsResponse> = repository.threadAnswerActionsList(
        answerId = params.answerId
    )

    /**
     * A single required Long id; unlike the question variant, this one has no default value.
     */
    data class Params(
        val answerId: Long
    ) : BaseUseCase.Params()

}
