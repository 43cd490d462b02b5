/*
 * Callback contract for creating a phone call from a PhoneCallRequest; the PhoneCallResponse
 * arrives through onPhoneCallCreated instead of a return value.
 */
package com.jalvera.arch.domain.estateproject

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.arch.model.estateproject.request.PhoneCallRequest
import com.jalvera.arch.model.estateproject.response.PhoneCallResponse

interface CreatePhoneCallUseCase {

    fun createPhoneCall(request: PhoneCallRequest, callback: CreatePhoneCallCallback)

    interface CreatePhoneCallCallback : BaseUseCaseCallback {
        fun onPhoneCallCreated(response: PhoneCallResponse)
    }
}
