/*
 * Sends the expertise form through the data source's sendExpertiseFunnelEdr and adapts its generic
 * BaseCallback to the use case callback. Errors pass through unchanged, a non-null Boolean goes to
 * onTraceSent, and a null result becomes an unexpected-response error.
 */
package com.jalvera.arch.domain.services.bottomsheets.vehicleexpertise.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.bottomsheets.vehicleexpertise.VehicleExpertiseEdrUseCase
import com.jalvera.model.edr.funnel.auto360.expertise.request.ExpertiseFunnelEdrForm

class VehicleExpertiseEdrUseCaseImpl(
        private val servicesDataSource: ServicesDataSource
) : VehicleExpertiseEdrUseCase {

    override fun postVehicleExpertiseTrace(request: ExpertiseFunnelEdrForm, callback: VehicleExpertiseEdrUseCase.CallBack) {
        servicesDataSource.sendExpertiseFunnelEdr(request, object : BaseCallback<Boolean> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            override fun onSuccess(success: Boolean?) {
                // A null payload counts as failure, while false is still delivered as
                // onTraceSent(false), so callers must check the flag themselves.
                success?.let {
                    callback.onTraceSent(success) } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }
        })
    }
}
