/*
 * Declares changeToBillState, which takes no input and reports its DigitalAuthenticationResponse
 * asynchronously through the nested CallBack, an extension of BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.digitalauthentication

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse

interface ChangeToBillStateUseCase {
    interface CallBack : BaseUseCaseCallback {
        fun onResponse(response: DigitalAuthenticationResponse)
    }

    fun changeToBillState(callBack: CallBack)
}
