/*
 * Sends a reply to a question on a classified. The caller fills Params, the base use case is built
 * with the given dispatcher and calls createFlow, and the repository's Flow of SaveAnswerResponse
 * is handed back unchanged.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.detail.response.SaveAnswerResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ReplyAnswerUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<ReplyAnswerUseCase.Params, SaveAnswerResponse>(dispatcher) {

    /**
     * Fields are only renamed on the way through: answerText becomes replyText and
     * classifiedQuestionId becomes questionId. A null preparedAnswerType is passed as null, and
     * nothing is validated or mapped at this layer.
     */
    override fun createFlow(params: Params): Flow<SaveAnswerResponse> = repository.replyAnswer(
        replyText = params.answerText,
        visibility = params.visibility,
        questionId = params.classifiedQuestionId,
        preparedAnswerType = params.preparedAnswerType,
        checkSharingPersonalInformation = params.checkSharingPersonalInformation
    )

    data class Params(
        val answerText: String,
        val visibility: VisibilityStatus,
        val classifiedQuestionId: Long,
        val preparedAnswerType: String?,
        val checkSharingPersonalInformation: Boolean
    ) : BaseUseCase.Params()


}
