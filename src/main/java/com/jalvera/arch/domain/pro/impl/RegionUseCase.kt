/*
 * Defines a callback-based region lookup; RegionCallback adds onRegionLoaded to the error handling
 * from BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.arch.model.response.Region

interface RegionUseCase {
    fun getRegion(callback: RegionCallback)

    interface RegionCallback : BaseUseCaseCallback {
        fun onRegionLoaded(region: Region)
    }
}
