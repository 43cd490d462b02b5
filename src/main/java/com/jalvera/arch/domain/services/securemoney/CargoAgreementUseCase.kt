/*
 * Declares a use case with no request method, only a callback that receives a cargo agreement
 * response.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.paris.response.CargoAgreementResponse

interface CargoAgreementUseCase {

    interface CallBack : BaseUseCaseCallback {
        fun onCargoAgreementLoaded(cargoAgreementResponse: CargoAgreementResponse)
    }
}
