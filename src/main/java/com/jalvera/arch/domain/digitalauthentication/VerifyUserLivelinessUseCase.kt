/*
 * Declares verifyUserLiveliness, which submits a VerifyUserLiveLinesRequest. The outcome arrives
 * as a DigitalAuthenticationResponse through onResponse on the nested CallBack, an extension of
 * BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.digitalauthentication

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyUserLiveLinesRequest

interface VerifyUserLivelinessUseCase {
    interface CallBack : BaseUseCaseCallback {
        fun onResponse(response: DigitalAuthenticationResponse)
    }

    fun verifyUserLiveliness(request: VerifyUserLiveLinesRequest, callBack: CallBack)
}
