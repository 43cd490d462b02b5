/*
 * Declares submitting a FeedbackBoughtRequest for a domain ID, with the untyped response object or
 * an error delivered through the callback.
 */
package com.jalvera.arch.domain.services.commentmanagement

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.feedback.request.FeedbackBoughtRequest

interface PutBoughtFeedbackUseCase {

    fun putMyBoughtFeedback(domainID: Long, feedbackBoughtRequest: FeedbackBoughtRequest, callback: CallBack)

    interface CallBack: BaseUseCaseCallback {

        fun onFeedbackPut(response: Any)
    }
}
