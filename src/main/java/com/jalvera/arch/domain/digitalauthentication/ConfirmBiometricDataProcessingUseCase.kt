/*
 * Declares confirmBiometricDataProcessing, a call with no arguments. Its
 * DigitalAuthenticationResponse is delivered through onResponse on the nested CallBack, which
 * extends BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.digitalauthentication

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse

interface ConfirmBiometricDataProcessingUseCase {
    interface CallBack : BaseUseCaseCallback {
        fun onResponse(response: DigitalAuthenticationResponse)
    }

    fun confirmBiometricDataProcessing(callBack: CallBack)
}
