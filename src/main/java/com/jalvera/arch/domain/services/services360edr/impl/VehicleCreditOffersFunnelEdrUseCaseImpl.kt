/*
 * Implements the vehicle credit offers EDR use case by handing the request to
 * ServicesDataSource.sendVehicleCreditOffersEdr. The interface method is named for Auto360 loan
 * offers, but it takes a VehicleCreditOffersEdrRequest.
 */
package com.jalvera.arch.domain.services.services360edr.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.services360edr.VehicleCreditOffersFunnelEdrUseCase
import com.jalvera.model.edr.funnel.auto360.vehiclecredit.request.VehicleCreditOffersEdrRequest

class VehicleCreditOffersFunnelEdrUseCaseImpl(
    private val mServicesDataSource: ServicesDataSource
) : VehicleCreditOffersFunnelEdrUseCase {

    override fun postAuto360LoanOffersEdrRequest(
        vehicleCreditOffersEdrRequest: VehicleCreditOffersEdrRequest
    ) {
        mServicesDataSource.sendVehicleCreditOffersEdr(
            vehicleCreditOffersEdrRequest,
            object : BaseCallback<Any> {
                override fun onSuccess(obj: Any?) {
                }

                override fun onError(error: Error) {
                }
            })
    }
}
