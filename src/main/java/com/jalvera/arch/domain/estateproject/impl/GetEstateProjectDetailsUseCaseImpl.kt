/*
 * Loads the main estate projects response by calling the data source's getEstateProjectStatuses,
 * which takes no arguments, and adapts the result to GetEstateProjectUseCase's callback. A null
 * success body becomes the generic unexpected-response error, so onEstateProjectLoaded only
 * receives non-null data. Errors from the data source go to onError as received.
 */
package com.jalvera.arch.domain.estateproject.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.arch.domain.estateproject.GetEstateProjectUseCase
import com.jalvera.model.projects.EstateProjectsMainResponse

class GetEstateProjectDetailsUseCaseImpl(val dataSource: EstateProjectDataSource) : GetEstateProjectUseCase {

    override fun getEstateProject(callback: GetEstateProjectUseCase.GetEstateProjectCallback) {
        dataSource.getEstateProjectStatuses(object : BaseCallback<EstateProjectsMainResponse> {
            override fun onSuccess(response: EstateProjectsMainResponse?) {
                when (response) {
                    null -> callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                    else -> callback.onEstateProjectLoaded(response)
                }
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }
}
