/*
 * Requests a phone call for an estate project through the data source's
 * requestEstateProjectPhoneCall and relays the outcome to the caller's callback. A success goes to
 * onPhoneCallCreated and an error, possibly null, goes to onError as given. Nothing is stored
 * between calls.
 */
package com.jalvera.arch.domain.estateproject.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.arch.domain.estateproject.CreatePhoneCallUseCase
import com.jalvera.arch.model.estateproject.request.PhoneCallRequest
import com.jalvera.arch.model.estateproject.response.PhoneCallResponse

class CreatePhoneCallUseCaseImpl(private val dataSource: EstateProjectDataSource) : CreatePhoneCallUseCase {

    override fun createPhoneCall(request: PhoneCallRequest, callback: CreatePhoneCallUseCase.CreatePhoneCallCallback) {
        dataSource.requestEstateProjectPhoneCall(request, object : BaseCallback<PhoneCallResponse> {

            override fun onError(error: Error?) {
                callback.onError(error)
            }

            // data is typed non-null, so it is forwarded with no extra check.
            override fun onSuccess(data: PhoneCallResponse) {
                callback.onPhoneCallCreated(data)
            }
        })
    }
}
