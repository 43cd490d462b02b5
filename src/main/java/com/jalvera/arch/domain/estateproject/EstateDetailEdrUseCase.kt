/*
 * Contract for sending estate detail EDR events; neither method returns a value or takes a
 * callback, so callers get no result back.
 */
package com.jalvera.arch.domain.estateproject

import com.jalvera.arch.model.estateproject.edr.request.EstateDetailCallLeadEdrRequest
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailEdrRequest

interface EstateDetailEdrUseCase {
    fun sendEstateDetailEdr(request: EstateDetailEdrRequest)

    fun sendEstateDetailCallLeadEdr(request: EstateDetailCallLeadEdrRequest)
}
