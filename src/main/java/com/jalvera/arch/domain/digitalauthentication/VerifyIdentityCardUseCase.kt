/*
 * Declares verifyIdentityCard, which submits a VerifyIdentityCardRequest as requestBody. The
 * resulting DigitalAuthenticationResponse is reported through onResponse on the nested CallBack,
 * an extension of BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.digitalauthentication

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardRequest

interface VerifyIdentityCardUseCase {
    interface CallBack : BaseUseCaseCallback {
        fun onResponse(response: DigitalAuthenticationResponse)
    }

    fun verifyIdentityCard(requestBody: VerifyIdentityCardRequest, callBack: CallBack)
}
