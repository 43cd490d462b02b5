/*
 * Submits a bought feedback for a domain ID through the data source's submitBoughtFeedback and
 * relays the result. Errors pass through unchanged, a non-null response reaches onFeedbackPut, and
 * a null one becomes an unexpected-response error.
 */
package com.jalvera.arch.domain.services.commentmanagement.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.commentmanagement.PutBoughtFeedbackUseCase
import com.jalvera.model.feedback.request.FeedbackBoughtRequest

class PutBoughtFeedbackUseCaseImpl(
        private val servicesDataSource: ServicesDataSource
): PutBoughtFeedbackUseCase {

    override fun putMyBoughtFeedback(domainID: Long, feedbackBoughtRequest: FeedbackBoughtRequest, callback: PutBoughtFeedbackUseCase.CallBack) {
        // The response is typed as Any, so its content is not inspected here and only its presence
        // is checked.
        servicesDataSource.submitBoughtFeedback(domainID, feedbackBoughtRequest, object : BaseCallback<Any> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            override fun onSuccess(response: Any?) {
                if (response != null) {
                    callback.onFeedbackPut(response)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }
        })
    }
}
