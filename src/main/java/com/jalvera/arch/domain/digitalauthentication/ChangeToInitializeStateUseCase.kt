/*
 * Declares changeToInitializeState, which takes only a callback. Its result comes back later as a
 * DigitalAuthenticationResponse on the nested CallBack, which extends BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.digitalauthentication

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse

interface ChangeToInitializeStateUseCase {
    interface CallBack : BaseUseCaseCallback {
        fun onResponse(response: DigitalAuthenticationResponse)
    }
    fun changeToInitializeState(callBack: CallBack)
}
