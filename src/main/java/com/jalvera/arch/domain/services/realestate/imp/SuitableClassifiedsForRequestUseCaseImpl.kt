/*
 * Fetches the classifieds suitable for one request through the services data source. It passes the
 * result to the caller's use-case callback, and errors go through unchanged.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.realestate.SuitableClassifiedsForRequestUseCase
import com.jalvera.model.realestateoffice.response.SuitableClassifiedsForRequestResponseItem

class SuitableClassifiedsForRequestUseCaseImpl(private val servicesDataSource: ServicesDataSource) : SuitableClassifiedsForRequestUseCase {


    override fun getSuitableClassifieds(requestId: String, useCaseCallback: SuitableClassifiedsForRequestUseCase.UseCaseCallback) {
        // The request id goes to fetchProfile, whose callback delivers the list of suitable
        // classifieds for that request.
        servicesDataSource.fetchProfile(requestId, object : BaseCallback<List<SuitableClassifiedsForRequestResponseItem>> {
            override fun onError(error: Error?) {
                useCaseCallback.onError(error)
            }

            override fun onSuccess(data: List<SuitableClassifiedsForRequestResponseItem>?) {
                // A success without a body counts as no suitable classifieds.
                useCaseCallback.onSuitableClassifiedsLoaded(data.orEmpty())
            }

        })
    }
}
