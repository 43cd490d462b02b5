/*
 * Deletes one answer by its id through the repository. It returns the repository's Flow of
 * DeleteQuestionAnswerUserActionResponse unchanged; DeleteQuestionUseCase returns the same
 * response type for questions.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.detail.response.DeleteQuestionAnswerUserActionResponse
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DeleteAnswerUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<DeleteAnswerUseCase.Params, DeleteQuestionAnswerUserActionResponse>(dispatcher) {
    /**
     * The answer id is passed on as given, with no range or zero check made here.
     */
    data class Params(val answerId: Long) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<DeleteQuestionAnswerUserActionResponse> =
        repository.deleteAnswer(params.answerId)
}
