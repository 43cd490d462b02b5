/*
 * Declares a use case that posts a non-null real estate credit offers EDR request and returns no
 * result.
 */
package com.jalvera.arch.domain.services.services360edr

import com.jalvera.model.edr.funnel.estate360.creditoffers.request.RealEstateCreditOffersEdrRequest

interface Estate360CreditOffersFunnelEdrUseCase {
    fun postEstate360CreditOffersEdrRequest(
        realEstateCreditOffersEdrRequest: RealEstateCreditOffersEdrRequest
    )
}
