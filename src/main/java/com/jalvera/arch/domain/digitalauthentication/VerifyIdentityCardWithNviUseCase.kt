/*
 * Declares verifyIdentityCardWithNvi, which submits a VerifyIdentityCardWithNVIRequest. The
 * DigitalAuthenticationResponse it produces is delivered later through onResponse on the nested
 * CallBack, which extends BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.digitalauthentication

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardWithNVIRequest

interface VerifyIdentityCardWithNviUseCase {
    interface CallBack : BaseUseCaseCallback {
        fun onResponse(response: DigitalAuthenticationResponse)
    }

    fun verifyIdentityCardWithNvi(request: VerifyIdentityCardWithNVIRequest, callBack: CallBack)
}
