/*
 * Loads the overall estate project count, taking no input, and reports it through
 * onProjectCountLoaded.
 */
package com.jalvera.arch.domain.estateproject

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.arch.model.estateproject.response.EstateProjectCountResponse

interface EstateProjectCountUseCase {

    fun getProjectCount(callback: EstateProjectCountCallback)

    interface EstateProjectCountCallback : BaseUseCaseCallback {
        fun onProjectCountLoaded(response: EstateProjectCountResponse)
    }
}
