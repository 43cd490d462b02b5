package com.jalvera.domain.london.mapper.request.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.request.seller.ProvisionPurchaseRequest
import com.jalvera.domain.london.model.request.seller.ProvisionPurchaseRequestDomainModel
import javax.inject.Singleton

@Singleton
object ProvisionPurchaseDomainMapper :
    BaseDomainMapper<ProvisionPurchaseRequest, ProvisionPurchaseRequestDomainModel> {
    /**
     * Fields go out under the same names. A null ccParams stays null, and an empty list stays
     * empty, since map keeps size and order.
     */
    fun ProvisionPurchaseRequestDomainModel.toRemote(): ProvisionPurchaseRequest {
        return ProvisionPurchaseRequest(
            auctionId = auctionId,
            paymentType = paymentType,
            use3D = use3D,
            ccParams = ccParams?.map { with(ProvisionCardParamsDomainMapper) { it.toRemote() } },
            identityNumber = identityNumber
        )
    }
}
