/*
 * Declares selectVerificationBranch, which submits an IdentityVerificationBranch choice. The
 * resulting DigitalAuthenticationResponse arrives through onResponse on the nested CallBack, an
 * extension of BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.digitalauthentication

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationBranch

interface SelectVerificationBranchUseCase {
    interface CallBack : BaseUseCaseCallback {
        fun onResponse(response: DigitalAuthenticationResponse)
    }

    fun selectVerificationBranch(branch: IdentityVerificationBranch, callBack: CallBack)
}
