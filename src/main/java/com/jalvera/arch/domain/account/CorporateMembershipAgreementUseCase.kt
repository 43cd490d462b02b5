/*
 * Declares only a callback through which a loaded MembershipAgreement is delivered; the outer
 * interface has no methods.
 */
package com.jalvera.arch.domain.account

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.arch.ui.account.agreement.MembershipAgreement

interface CorporateMembershipAgreementUseCase {
    interface UseCaseCallback: BaseUseCaseCallback {
        fun onMembershipAgreementLoaded(membershipAgreement: MembershipAgreement)
    }
}
