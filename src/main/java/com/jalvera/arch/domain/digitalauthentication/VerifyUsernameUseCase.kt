/*
 * Declares verifyUsername, which takes a plain String username and reports the resulting
 * DigitalAuthenticationResponse through the nested CallBack, which extends BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.digitalauthentication

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse

interface VerifyUsernameUseCase {
    interface CallBack : BaseUseCaseCallback {
        fun onResponse(response: DigitalAuthenticationResponse)
    }

    fun verifyUsername(username: String, callBack: CallBack)
}
