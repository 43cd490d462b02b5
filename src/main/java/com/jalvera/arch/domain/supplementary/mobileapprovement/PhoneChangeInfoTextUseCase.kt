/*
 * Declares a fetch, taking no arguments, of a phone change info text that is delivered to the
 * callback as a non-null String.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback

interface PhoneChangeInfoTextUseCase {

    fun getPhoneChangeInfoText(callback: PhoneChangeInfoTextCallback)

    interface PhoneChangeInfoTextCallback : BaseUseCaseCallback {
        fun onPhoneChangeInfoText(phoneChangeInfoText: String)
    }
}
