/*
 * Callback-style contract for creating a mail address, reporting the created address back through
 * onMailAddressCreated.
 */
package com.jalvera.arch.domain.account

import com.jalvera.arch.domain.BaseUseCaseCallback

interface CreateMailAddressUseCase {
    fun createMailAddress(mailAddress: String, callback: UseCaseCallback)
    interface UseCaseCallback: BaseUseCaseCallback {
        fun onMailAddressCreated(mailAddress: String)
    }
}
