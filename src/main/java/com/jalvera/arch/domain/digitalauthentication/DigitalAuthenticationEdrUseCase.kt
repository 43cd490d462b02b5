/*
 * Declares sending a DigitalAuthenticationEdrRequest. Unlike the sibling use cases, its CallBack
 * receives only a Boolean through onResult rather than a DigitalAuthenticationResponse.
 */
package com.jalvera.arch.domain.digitalauthentication

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrRequest

interface DigitalAuthenticationEdrUseCase {
    interface CallBack : BaseUseCaseCallback {
        fun onResult(result: Boolean)
    }

    fun sendDigitalAuthenticationEdr(
        request: DigitalAuthenticationEdrRequest,
        callBack: CallBack
    )
}
