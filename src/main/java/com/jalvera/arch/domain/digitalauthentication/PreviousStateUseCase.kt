/*
 * Declares goToPreviousState, which takes no input and reports the resulting
 * DigitalAuthenticationResponse through the nested CallBack, an extension of BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.digitalauthentication

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse

interface PreviousStateUseCase {
    interface CallBack : BaseUseCaseCallback {
        fun onResponse(response: DigitalAuthenticationResponse)
    }
    fun goToPreviousState(callBack: CallBack)
}
