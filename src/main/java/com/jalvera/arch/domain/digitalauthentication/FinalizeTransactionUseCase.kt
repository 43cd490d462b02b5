/*
 * Holds a nested CallBack type, an extension of BaseUseCaseCallback, through whose onResponse a
 * DigitalAuthenticationResponse is delivered.
 */
package com.jalvera.arch.domain.digitalauthentication

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse

interface FinalizeTransactionUseCase {
    interface CallBack : BaseUseCaseCallback {
        fun onResponse(response: DigitalAuthenticationResponse)
    }

}
