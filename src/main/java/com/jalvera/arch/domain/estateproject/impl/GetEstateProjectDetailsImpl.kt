/*
 * Requests an EstateProjectsResponse for a project id and language through the data source's
 * sendEstateProjectSms and delivers it as the project's details. The when on the response sends a
 * null body to the generic unexpected-response error and any other value to
 * onEstateProjectDetailsLoaded. The loaded handler therefore never gets null. Data source errors
 * are forwarded unchanged.
 */
package com.jalvera.arch.domain.estateproject.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.arch.domain.estateproject.GetEstateProjectDetailsUseCase
import com.jalvera.arch.ui.projects.detail.data.EstateProjectsResponse

class GetEstateProjectDetailsImpl(val dataSource: EstateProjectDataSource) : GetEstateProjectDetailsUseCase {

    override fun getEstateProjectDetails(projectId: Long, language: String, callback: GetEstateProjectDetailsUseCase.GetEstateProjectDetailsCallback) {
        dataSource.sendEstateProjectSms(projectId, language, object : BaseCallback<EstateProjectsResponse> {
            override fun onSuccess(response: EstateProjectsResponse?) {
                when (response) {
                    null -> callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                    else -> callback.onEstateProjectDetailsLoaded(response)
                }
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }
}
