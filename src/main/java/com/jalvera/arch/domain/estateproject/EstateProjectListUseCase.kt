/*
 * Callback contract for loading the estate project list described by an EstateProjectListRequest.
 */
package com.jalvera.arch.domain.estateproject

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.arch.model.estateproject.request.EstateProjectListRequest
import com.jalvera.arch.model.estateproject.response.EstateProjectListResponse

interface EstateProjectListUseCase {

    fun getProjectList(request: EstateProjectListRequest, callback: EstateProjectListCallback)

    interface EstateProjectListCallback : BaseUseCaseCallback {
        // Response may be null, so handlers must cope with a missing list.
        fun onProjectListLoaded(response: EstateProjectListResponse?)
    }
}
