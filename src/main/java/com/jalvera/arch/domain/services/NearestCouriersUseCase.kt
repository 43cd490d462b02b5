package com.jalvera.arch.domain.services

import com.jalvera.arch.domain.BaseUseCaseCallback

interface NearestCouriersUseCase {

    /**
     * Takes an integer access code alongside the ad id.
     */
    fun getNearestCouriers(accessCode: Int, ad_id: String, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        // Both the list and its elements may be null, so consumers must filter entries.
        fun onCouriersLoaded(result: List<Courier?>)
    }
}
