/*
 * Declares getIdentityCardInformation, which takes only a callback. It returns an
 * IdentityCardInformation through onIdentityCardInformation rather than the
 * DigitalAuthenticationResponse most sibling use cases return.
 */
package com.jalvera.arch.domain.digitalauthentication

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityCardInformation

interface IdentityCardInformationUseCase {
    interface CallBack : BaseUseCaseCallback {
        fun onIdentityCardInformation(information: IdentityCardInformation)
    }

    fun getIdentityCardInformation(callBack: CallBack)
}
