package com.jalvera.arch.domain.services

import com.jalvera.arch.domain.BaseUseCaseCallback

interface NearestCouriersUseCase {

    /**
     * Takes an integer access code alongside the ad id.
     */
    fun getNearestCouriers(accessCode: Int, ad_id: String, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        // The couriers nearest to the given place, as PoiObject entries; the list may be empty.
        fun onCouriersLoaded(result: List<Any>)
    }
}
