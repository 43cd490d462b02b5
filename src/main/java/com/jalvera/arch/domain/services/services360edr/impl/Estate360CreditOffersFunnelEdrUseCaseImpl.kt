/*
 * Implements the real estate credit offers EDR use case by handing the request to
 * ServicesDataSource.sendRealEstateCreditOffersEdr. It gives the data source a callback of its
 * own, and the method returns Unit.
 */
package com.jalvera.arch.domain.services.services360edr.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.services360edr.Estate360CreditOffersFunnelEdrUseCase
import com.jalvera.model.edr.funnel.estate360.creditoffers.request.RealEstateCreditOffersEdrRequest

class Estate360CreditOffersFunnelEdrUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : Estate360CreditOffersFunnelEdrUseCase {

    override fun postEstate360CreditOffersEdrRequest(
        realEstateCreditOffersEdrRequest: RealEstateCreditOffersEdrRequest
    ) {
        servicesDataSource.sendRealEstateCreditOffersEdr(
            realEstateCreditOffersEdrRequest,
            object : BaseCallback<Any> {
                override fun onSuccess(obj: Any?) {
                }

                override fun onError(error: Error) {
                }
            })
    }
}
