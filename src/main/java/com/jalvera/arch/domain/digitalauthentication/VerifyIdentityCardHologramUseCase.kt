/*
 * Declares verifyIdentityCardHologram, which submits a VerifyIdentityCardHologramRequest. The
 * DigitalAuthenticationResponse it produces comes back asynchronously through onResponse on the
 * nested CallBack, which extends BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.digitalauthentication

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardHologramRequest

interface VerifyIdentityCardHologramUseCase {
    interface CallBack : BaseUseCaseCallback {
        fun onResponse(response: DigitalAuthenticationResponse)
    }

    fun verifyIdentityCardHologram(
        request: VerifyIdentityCardHologramRequest,
        callBack: CallBack
    )
}
