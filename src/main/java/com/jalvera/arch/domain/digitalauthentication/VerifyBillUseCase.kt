/*
 * Declares verifyBill, which submits a VerifyBillRequest. It later delivers a
 * DigitalAuthenticationResponse through the nested CallBack's onResponse, the same response type
 * most use cases in this package return.
 */
package com.jalvera.arch.domain.digitalauthentication

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyBillRequest

interface VerifyBillUseCase {
    interface CallBack : BaseUseCaseCallback {
        fun onResponse(response: DigitalAuthenticationResponse)
    }

    fun verifyBill(request: VerifyBillRequest, callBack: CallBack)
}
