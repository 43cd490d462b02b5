/*
 * Loads estate project counts by calling the data source's getEstateProjectCategories and adapting
 * its callback to the use case's callback. The call takes no input, so every invocation asks for
 * the same data. A null success body becomes the generic unexpected-response error, so
 * onProjectCountLoaded receives only non-null responses.
 */
package com.jalvera.arch.domain.estateproject.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.arch.domain.estateproject.EstateProjectCountUseCase
import com.jalvera.arch.model.estateproject.response.EstateProjectCountResponse

class EstateProjectCountUseCaseImpl(private val dataSource: EstateProjectDataSource) : EstateProjectCountUseCase {

    override fun getProjectCount(callback: EstateProjectCountUseCase.EstateProjectCountCallback) {
        dataSource.getEstateProjectCategories(object : BaseCallback<EstateProjectCountResponse> {

            // Errors, including a null error, go to the caller unchanged.
            override fun onError(error: Error?) {
                callback.onError(error)
            }

            override fun onSuccess(response: EstateProjectCountResponse?) {
                // A success without a body is reported as an unexpected response.
                if (response != null) {
                    callback.onProjectCountLoaded(response)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }
        })
    }
}
