/*
 * Requests the verification code again by calling getEstateProjectPhoneNumber for the project id,
 * and maps the reply onto the use-case callback.
 */
package com.jalvera.arch.domain.estateproject.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.arch.domain.estateproject.SendCodeAgainUseCase

class SendCodeAgainUseCaseImpl(val estateProjectDataSource: EstateProjectDataSource) :
    SendCodeAgainUseCase {

    override fun sendCodeAgain(projectId: Long, callback: SendCodeAgainUseCase.SendCodeAgainCallback) {
        estateProjectDataSource.getEstateProjectPhoneNumber(projectId, object : BaseCallback<Any?> {
            // The success payload is typed Any? and is not read, so any success, even a null one,
            // counts as the code being resent.
            override fun onSuccess(dataObject: Any?) {
                callback.onCodeSentAgain()
            }

            override fun onError(error: Error) {
                callback.onError(error)
            }
        })
    }
}
