/*
 * Sends a let-us-call-you EDR request and returns nothing to the caller.
 */
package com.jalvera.arch.domain.estateproject

import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouEdrRequest

interface LetUsCallYouEdrUseCase {
    fun sendLetUsCallYouEdr(request: LetUsCallYouEdrRequest)
}
