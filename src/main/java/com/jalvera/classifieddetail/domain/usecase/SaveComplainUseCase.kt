/*
 * Files a complaint through the detail repository. Each Params field is copied one to one into a
 * SaveComplainRequest, and the repository's Flow<Boolean> is returned as it is to whatever runs
 * the base use case on the given dispatcher.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.request.questionanswer.SaveComplainRequest
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SaveComplainUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SaveComplainUseCase.Params, Boolean>(dispatcher) {

    /**
     * A new request object is built on each createFlow call, so two calls with equal Params send
     * equal requests; the isQuestionComplaint flag is forwarded without any check against the
     * other ids.
     */
    override fun createFlow(params: Params): Flow<Boolean> = repository.saveComplain(
        saveComplainRequest = SaveComplainRequest(
            classifiedId = params.classifiedId,
            reason = params.reason,
            reportedId = params.reportedId,
            threadId = params.threadId,
            userId = params.userId,
            isQuestionComplaint = params.isQuestionComplaint
        )
    )
    data class Params(
        val classifiedId: Long,
        val reason: String,
        val reportedId: Long,
        val threadId: Long,
        val userId: Long,
        val isQuestionComplaint: Boolean
    ): BaseUseCase.Params()
}
