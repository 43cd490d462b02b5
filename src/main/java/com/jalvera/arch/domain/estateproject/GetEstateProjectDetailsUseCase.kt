/*
 * Loads details for one project by id together with a firstEdrType string, returning an
 * EstateProjectsResponse through the callback.
 */
package com.jalvera.arch.domain.estateproject

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.arch.ui.projects.detail.data.EstateProjectsResponse

interface GetEstateProjectDetailsUseCase {

    fun getEstateProjectDetails(projectId: Long, firstEdrType: String, callback: GetEstateProjectDetailsCallback)

    interface GetEstateProjectDetailsCallback : BaseUseCaseCallback {
        fun onEstateProjectDetailsLoaded(response: EstateProjectsResponse)
    }
}
