/*
 * Reloads a classified's questions and answers: execute forwards the classified id, the optional
 * owner id and the optional seller-contact flag from Params to the repository.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedQuestionAnswerResponse
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Reloads the questions and answers of a classified from [ClassifiedDetailRepository] as a Flow.
 */
class RefreshQuestionAnswerUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<RefreshQuestionAnswerUseCase.Params, ClassifiedQuestionAnswerResponse>(
    dispatcher
) {

    override fun execute(params: Params) =
        repository.refreshQuestionAnswer(
            classifiedID = params.classifiedId,
            ownerId = params.ownerId,
            showGetSellerContactInfo = params.showGetSellerContactInfo
        )

    /**
     * ownerId and showGetSellerContactInfo are nullable but have no defaults, so callers must pass
     * null explicitly when they have no value, while classifiedId is required.
     */
    data class Params(
        val classifiedId: Int,
        val ownerId: Int?,
        val showGetSellerContactInfo: Boolean?
    ) : BaseUseCase.Params()

}
