/*
 * Loads the user actions available for one question in a thread by passing the question id to the
 * detail repository and returning its Flow of ClassifiedQuestionUserActionListResponse unchanged.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedQuestionUserActionListResponse
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ThreadQuestionActionsListUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<ThreadQuestionActionsListUseCase.Params, ClassifiedQuestionUserActionListResponse>(dispatcher) {

    override fun createFlow(params: Params): Flow<ClassifiedQuestionUserActionListResponse> = repository.threadQuestionActionsList(
        questionId = params.questionId
    )

    /**
     * questionId is a var with a default of 0, so Params() compiles with no argument; 0 is then
     * sent unless the field is set before createFlow reads it.
     */
    data class Params(
        var questionId: Long = 0,
    ): BaseUseCase.Params()

}
