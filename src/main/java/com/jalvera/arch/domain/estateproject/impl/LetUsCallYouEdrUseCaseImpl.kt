/*
 * Sends a let-us-call-you trace request through the estate-project data source without reporting
 * anything back. sendLetUsCallYouEdr takes no callback, and the BaseCallback it hands to
 * traceLetUsCallYou has empty bodies.
 */
package com.jalvera.arch.domain.estateproject.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.arch.domain.estateproject.LetUsCallYouEdrUseCase
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouEdrRequest
import com.jalvera.arch.model.estateproject.edr.response.LetUsCallYouEdrResponse

class LetUsCallYouEdrUseCaseImpl(val estateProjectDataSource: EstateProjectDataSource) :
    LetUsCallYouEdrUseCase {
    override fun sendLetUsCallYouEdr(request: LetUsCallYouEdrRequest) {
        // Fire-and-forget: the result is ignored
        estateProjectDataSource.traceLetUsCallYou(
            request,
            object : BaseCallback<LetUsCallYouEdrResponse?> {
                override fun onSuccess(letUsCallYouEdrResponse: LetUsCallYouEdrResponse?) {

                }

                // A failed trace cannot reach the caller, which has no callback to receive it.
                override fun onError(error: Error) {

                }
            })
    }
}
