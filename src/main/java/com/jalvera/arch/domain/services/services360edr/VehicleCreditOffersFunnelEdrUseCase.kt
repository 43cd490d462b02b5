/*
 * Declares a use case that posts a non-null VehicleCreditOffersEdrRequest and hands no result
 * back.
 */
package com.jalvera.arch.domain.services.services360edr

import com.jalvera.model.edr.funnel.auto360.vehiclecredit.request.VehicleCreditOffersEdrRequest

interface VehicleCreditOffersFunnelEdrUseCase {
    fun postAuto360LoanOffersEdrRequest(
        vehicleCreditOffersEdrRequest: VehicleCreditOffersEdrRequest
    )
}
