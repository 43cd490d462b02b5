/*
 * Adapts a data-source callback for a membership agreement to the use case's callback, and turns a
 * null agreement into an error.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.account.CorporateMembershipAgreementUseCase
import com.jalvera.arch.ui.account.agreement.MembershipAgreement

class MembershipAgreementCallback : BaseCallback<MembershipAgreement?> {
    /**
     * Must be assigned before the data source calls back, or either method throws because the
     * property is uninitialized.
     */
    lateinit var useCaseCallback: CorporateMembershipAgreementUseCase.UseCaseCallback

    override fun onSuccess(data: MembershipAgreement?) {
        if (data != null) {
            useCaseCallback.onMembershipAgreementLoaded(data)
        } else {
            // A null agreement is reported with code "0" and the message "Data Null".
            useCaseCallback.onError(Error("0", "Data Null", null))
        }
    }

    override fun onError(error: Error?) {
        useCaseCallback.onError(error)
    }
}
