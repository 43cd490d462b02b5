/*
 * Loads one page of a classified's questions: execute hands the starting question id, Direction,
 * page size and classified id from Params to the repository under the same names.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedQuestionAnswerResponse
import com.jalvera.classifieddetail.data.remote.request.questionanswer.Direction
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads a page of the question list of a classified from [ClassifiedDetailRepository] as a Flow.
 */
class GetQuestionListUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetQuestionListUseCase.Params, ClassifiedQuestionAnswerResponse>(
    dispatcher
) {

    override fun execute(params: Params) =
        repository.getQuestionList(
            initialQuestionID = params.initialQuestionID,
            direction = params.direction,
            pageSize = params.pageSize,
            classifiedId = params.classifiedId
        )

    /**
     * Every field is required and non-null, and no range check is made here, so a zero or negative
     * pageSize or initialQuestionID reaches the repository as given.
     */
    data class Params(
        val initialQuestionID: Int,
        val direction: Direction,
        val classifiedId: Int,
        val pageSize: Int
    ) : BaseUseCase.Params()
}
