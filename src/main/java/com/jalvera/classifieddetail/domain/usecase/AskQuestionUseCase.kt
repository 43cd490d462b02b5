/*
 * Submits a question through the repository. The caller builds the whole SaveQuestionRequest, and
 * Params only carries it. execute forwards it untouched to saveQuestion and returns that Flow of
 * QuestionAnswerResponse.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.detail.response.QuestionAnswerResponse
import com.jalvera.classifieddetail.data.remote.request.question.SaveQuestionRequest
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AskQuestionUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) :
    BaseUseCase<AskQuestionUseCase.Params, QuestionAnswerResponse>(dispatcher) {
    /**
     * No field of the wrapped request is checked, filled in or changed on its way to the
     * repository.
     */
    data class Params(val request: SaveQuestionRequest) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<QuestionAnswerResponse> =
        repository.saveQuestion(request = params.request)
}
