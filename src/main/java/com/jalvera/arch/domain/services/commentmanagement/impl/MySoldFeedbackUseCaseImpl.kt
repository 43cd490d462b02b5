/*
 * Loads one page of feedbacks through the data source's fetchListingsPage and relays the outcome
 * to the use case callback. Data source errors are forwarded as they are. A successful response is
 * forwarded only when its body is non-null.
 */
package com.jalvera.arch.domain.services.commentmanagement.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.commentmanagement.MySoldFeedbackUseCase
import com.jalvera.model.feedback.response.MyFeedbacks

internal class MySoldFeedbackUseCaseImpl(
        private val servicesDataSource: ServicesDataSource
): MySoldFeedbackUseCase {

    override fun getMySoldFeedbacks(secureTradeType: String, page: Int, callback: MySoldFeedbackUseCase.CallBack) {
        servicesDataSource.fetchListingsPage(secureTradeType, page, object : BaseCallback<MyFeedbacks> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            override fun onSuccess(feedbacks: MyFeedbacks?) {
                // A null body is turned into an unexpected-response error, so onFeedbacksLoaded
                // never receives a null MyFeedbacks.
                feedbacks?.let { callback.onFeedbacksLoaded(it) } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }
        })
    }
}
