/*
 * Adapts two repository calls to the price history use case, turning each nullable repository
 * result into either a non-null callback value or an error. Both methods follow one pattern: a
 * null success becomes an unexpected-response error, and repository errors pass straight through.
 */
package com.jalvera.arch.domain.classified.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.classified.ClassifiedPriceHistoryUseCase
import com.jalvera.arch.repository.ClassifiedRepository
import com.jalvera.model.classifieds.response.ClassifiedPriceHistoryResponse

internal class ClassifiedPriceHistoryUseCaseImpl(
    private val classifiedRepository: ClassifiedRepository,
) : ClassifiedPriceHistoryUseCase {
    override fun sendPriceHistoryEDR(
        classifiedId: String,
        action: String,
        source: String,
        callback: ClassifiedPriceHistoryUseCase.PriceHistoryEDRCallback,
    ) {
        // The EDR is sent through the repository's reportClassified call with the same id, action
        // and source.
        classifiedRepository.reportClassified(classifiedId, action, source, object : BaseCallback<Boolean?> {
            override fun onSuccess(result: Boolean?) {
                // A null result becomes GenericErrorHandlerFactory's unexpected response error, so
                // onEdrResult only ever receives true or false.
                result?.let {
                    callback.onEdrResult(it)
                } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }

    override fun getClassifiedPriceHistory(classifiedId: String, callback: ClassifiedPriceHistoryUseCase.PriceHistoryCallback) {
        // The price history is loaded through fetchClassifiedDetail, typed here as a
        // ClassifiedPriceHistoryResponse.
        classifiedRepository.fetchClassifiedDetail(classifiedId, object : BaseCallback<ClassifiedPriceHistoryResponse?> {
            override fun onSuccess(response: ClassifiedPriceHistoryResponse?) {
                response?.let {
                    callback.onPriceHistoryLoaded(it)
                } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }
}
