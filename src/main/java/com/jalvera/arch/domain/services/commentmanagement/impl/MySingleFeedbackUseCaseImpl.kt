/*
 * Fetches one feedback detail by domain ID through the data source's fetchFavorites and passes the
 * outcome to the use case callback. Errors are forwarded unchanged.
 */
package com.jalvera.arch.domain.services.commentmanagement.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.commentmanagement.MySingleFeedbackUseCase
import com.jalvera.model.feedback.response.MyFeedbackDetail

internal class MySingleFeedbackUseCaseImpl(
        private val servicesDataSource: ServicesDataSource
): MySingleFeedbackUseCase {

    override fun getMySingleFeedback(domainID: Long, callback: MySingleFeedbackUseCase.CallBack) {
        servicesDataSource.fetchFavorites(domainID, object : BaseCallback<MyFeedbackDetail> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            override fun onSuccess(feedbackDetail: MyFeedbackDetail?) {
                // A null detail becomes an unexpected-response error, so onFeedbackDetailLoaded
                // only sees non-null objects. Each data source response leads to one call on the
                // use case callback.
                feedbackDetail?.let { callback.onFeedbackDetailLoaded(it) } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }
        })
    }
}
