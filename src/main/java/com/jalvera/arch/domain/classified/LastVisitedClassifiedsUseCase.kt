/*
 * Declares loading last visited classifieds, selected by the allAds flag, and delivers them as an
 * untyped list.
 */
package com.jalvera.arch.domain.classified

import com.jalvera.arch.domain.BaseUseCaseCallback

interface LastVisitedClassifiedsUseCase {
    fun getLastVisitedClassifieds(allAds: Boolean, callback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onLastVisitedLoaded(classifieds: List<*>)
    }
}
