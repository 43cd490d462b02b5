/*
 * Loads the classified count for one project, identified by a Long id, and delivers the response
 * to onClassifiedCountLoaded on the given callback.
 */
package com.jalvera.arch.domain.estateproject

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.arch.model.estateproject.response.EstateProjectClassifiedCountResponse

interface EstateProjectClassifiedCountUseCase {

    fun getClassifiedCount(projectId: Long, callback: EstateProjectClassifiedCountCallback)

    interface EstateProjectClassifiedCountCallback : BaseUseCaseCallback {
        fun onClassifiedCountLoaded(response: EstateProjectClassifiedCountResponse)
    }
}
