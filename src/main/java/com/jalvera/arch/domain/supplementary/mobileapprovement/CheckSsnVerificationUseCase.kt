/*
 * Declares an asynchronous check of whether SSN verification is active. Unlike the String ids used
 * elsewhere, it takes the user id as a Long.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback

interface CheckSsnVerificationUseCase {

    fun checkSsnVerification(userId: Long, callback: CheckSsnVerificationCallback)

    interface CheckSsnVerificationCallback : BaseUseCaseCallback {
        fun onSsnVerificationChecked(isSsnVerificationActive: Boolean)
    }
}
