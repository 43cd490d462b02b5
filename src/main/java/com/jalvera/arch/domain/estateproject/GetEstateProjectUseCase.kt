/*
 * Takes no input and hands an EstateProjectsMainResponse to onEstateProjectLoaded on the supplied
 * callback.
 */
package com.jalvera.arch.domain.estateproject

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.projects.EstateProjectsMainResponse

interface GetEstateProjectUseCase {

    fun getEstateProject(callback: GetEstateProjectCallback)

    interface GetEstateProjectCallback : BaseUseCaseCallback {
        fun onEstateProjectLoaded(response: EstateProjectsMainResponse)
    }
}
