/*
 * Loads the classified count for one project by id. It calls the data source's
 * getEstateProjectById with a callback typed for EstateProjectClassifiedCountResponse. A success
 * with a null body is replaced by the generic unexpected-response error, so
 * onClassifiedCountLoaded only ever gets a non-null response. Errors from the data source are
 * forwarded unchanged.
 */
package com.jalvera.arch.domain.estateproject.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.arch.domain.estateproject.EstateProjectClassifiedCountUseCase
import com.jalvera.arch.model.estateproject.response.EstateProjectClassifiedCountResponse

class EstateProjectClassifiedCountUseCaseImpl(val dataSource: EstateProjectDataSource) : EstateProjectClassifiedCountUseCase {

    override fun getClassifiedCount(projectId: Long, callback: EstateProjectClassifiedCountUseCase.EstateProjectClassifiedCountCallback) {
        dataSource.getEstateProjectById(projectId, object : BaseCallback<EstateProjectClassifiedCountResponse> {
            override fun onSuccess(response: EstateProjectClassifiedCountResponse?) {
                // A success without a body is reported as an unexpected response.
                if (response != null) {
                    callback.onClassifiedCountLoaded(response)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

            // A null error reaches the caller as null; it is not swapped for the
            // unexpected-response error the way a null body is.
            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }
}
