/*
 * Declares an asynchronous operation that posts an expertise funnel form and reports either a
 * Boolean outcome or an error through its callback.
 */
package com.jalvera.arch.domain.services.bottomsheets.vehicleexpertise

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.edr.funnel.auto360.expertise.request.ExpertiseFunnelEdrForm

interface VehicleExpertiseEdrUseCase {

    fun postVehicleExpertiseTrace(request: ExpertiseFunnelEdrForm, callback: CallBack)

    interface CallBack: BaseUseCaseCallback {
        fun onTraceSent(success: Boolean)
    }
}
