/*
 * Asks the repository for the action list of a single question: Params holds one Long question id,
 * and execute passes it as questionID.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedQuestionUserActionListResponse
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads the user actions available for a question from [ClassifiedDetailRepository] as a Flow.
 */
class QuestionActionsListUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<QuestionActionsListUseCase.Params, ClassifiedQuestionUserActionListResponse>(
    dispatcher
) {

    override fun execute(params: Params) = repository.getQuestionUserActionList(questionID = params.questionId)

    /**
     * The id is a Long, unlike the Int question ids of GetQuestionListUseCase, so an Int id needs
     * toLong() first.
     */
    data class Params(val questionId: Long) : BaseUseCase.Params()


}
