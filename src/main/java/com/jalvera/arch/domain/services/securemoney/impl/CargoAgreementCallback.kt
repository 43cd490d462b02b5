/*
 * Adapts a data-layer BaseCallback to CargoAgreementUseCase.CallBack, forwarding errors unchanged
 * and turning a null success body into an error.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.securemoney.CargoAgreementUseCase
import com.jalvera.model.paris.response.CargoAgreementResponse

class CargoAgreementCallback : BaseCallback<CargoAgreementResponse> {

    /**
     * Must be set before either override runs; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: CargoAgreementUseCase.CallBack

    override fun onError(error: Error) {
        callback.onError(error)
    }

    override fun onSuccess(response: CargoAgreementResponse?) {
        if (response != null) {
            callback.onCargoAgreementLoaded(response)
        } else {
            callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
        }
    }
}
