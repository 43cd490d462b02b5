/*
 * Callback contract for loading a project's classified list, narrowed by project id, project
 * status and a list request.
 */
package com.jalvera.arch.domain.estateproject

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.arch.model.estateproject.request.EstateProjectClassifiedListRequest
import com.jalvera.arch.model.estateproject.response.EstateProjectClassifiedListResponse
import com.jalvera.arch.model.estateproject.response.EstateProjectListProjectStatus

interface EstateProjectClassifiedListUseCase {

    fun getClassifiedList(projectId: Long, status: EstateProjectListProjectStatus, request: EstateProjectClassifiedListRequest, callback: EstateProjectClassifiedListCallback,)

    interface EstateProjectClassifiedListCallback : BaseUseCaseCallback {
        // The response is nullable, unlike the count callback's, so every implementation of this
        // callback needs a null branch.
        fun onClassifiedListLoaded(response: EstateProjectClassifiedListResponse?)
    }
}
