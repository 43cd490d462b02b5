/*
 * Fetches the question list behind a notification: Params carries the optional question and answer
 * ids plus the classified id and page size, and execute forwards them to the repository with no
 * defaults or checks.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedQuestionAnswerResponse
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads the question list of a classified for a notification from [ClassifiedDetailRepository] as a Flow.
 */
class GetQuestionListForNotificationUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetQuestionListForNotificationUseCase.Params, ClassifiedQuestionAnswerResponse>(
    dispatcher
) {

    /**
     * classifiedId becomes the repository's classifiedID argument, and a null questionID or
     * answerID reaches the repository as null.
     */
    override fun execute(params: Params) =
        repository.getQuestionListForNotification(
            questionID = params.questionID,
            answerID = params.answerID,
            classifiedID = params.classifiedId,
            pageSize = params.pageSize
        )

    data class Params(
        val questionID: Int?,
        val answerID: Int?,
        val classifiedId: Int,
        val pageSize: Int
    ) : BaseUseCase.Params()
}
