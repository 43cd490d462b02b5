/*
 * Fetches the classified listing of one estate project, filtered by a status and a request, and
 * relays the data source's result to the caller's callback. There is no null check on success. A
 * success with a null body reaches onClassifiedListLoaded as null, so that callback must handle an
 * empty result. Errors pass through as given.
 */
package com.jalvera.arch.domain.estateproject.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.arch.domain.estateproject.EstateProjectClassifiedListUseCase
import com.jalvera.arch.model.estateproject.request.EstateProjectClassifiedListRequest
import com.jalvera.arch.model.estateproject.response.EstateProjectClassifiedListResponse
import com.jalvera.arch.model.estateproject.response.EstateProjectListProjectStatus

/**
 * dataSource is a public val, so code outside the class can read which data source the use case
 * uses.
 */
class EstateProjectClassifiedListUseCaseImpl(val dataSource: EstateProjectDataSource) : EstateProjectClassifiedListUseCase {

    override fun getClassifiedList(
        projectId: Long,
        status: EstateProjectListProjectStatus,
        request: EstateProjectClassifiedListRequest,
        callback: EstateProjectClassifiedListUseCase.EstateProjectClassifiedListCallback
    ) {
        // projectId, status and request are handed to the data source in this order with no checks,
        // so validation is left to the caller or the data layer.
        dataSource.getEstateProjectClassifiedList(projectId, status, request, object : BaseCallback<EstateProjectClassifiedListResponse> {
            override fun onSuccess(response: EstateProjectClassifiedListResponse?) {
                callback.onClassifiedListLoaded(response)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }
}
