/*
 * Fetches a list of estate projects for the given request and relays the outcome through the use
 * case's callback. Errors are forwarded as received. A success goes to onProjectListLoaded even
 * when its body is null, so that callback has to handle a null response.
 */
package com.jalvera.arch.domain.estateproject.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.arch.domain.estateproject.EstateProjectListUseCase
import com.jalvera.arch.model.estateproject.request.EstateProjectListRequest
import com.jalvera.arch.model.estateproject.response.EstateProjectListResponse

class EstateProjectListUseCaseImpl(private val dataSource: EstateProjectDataSource) : EstateProjectListUseCase {

    override fun getProjectList(request: EstateProjectListRequest, callback: EstateProjectListUseCase.EstateProjectListCallback) {
        dataSource.getEstateProjectList(request, object : BaseCallback<EstateProjectListResponse> {

            override fun onError(error: Error?) {
                callback.onError(error)
            }

            override fun onSuccess(response: EstateProjectListResponse?) {
                callback.onProjectListLoaded(response)
            }
        })
    }
}
