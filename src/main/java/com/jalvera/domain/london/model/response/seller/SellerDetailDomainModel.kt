/*
 * Holds one seller auction's detail as nullable fields, and computes four boolean flags once at
 * construction from the nested auctionInfo and statusDetail. Because the flags are declared in the
 * class body, the generated equals, hashCode and toString ignore them, and copy recomputes them
 * from the new values.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

data class SellerDetailDomainModel(
    val id: Long?,
    val nextFlowType: String?,
    val auctionType: SellerAuctionType?,
    val paymentInfo: SellerPaymentInfoDomainModel?,
    val regularAuctionParam: SellerRegularAuctionParamDomainModel?,
    val auctionInfo: SellerAuctionInfoDomainModel?,
    val statusDetail: SellerStatusDetailDomainModel?,
    val carParkAddress: SellerCarParkAddressDomainModel?,
    val appointmentDate: String?,
    val expertiseLocation: ExpertiseLocationDomainModel?,
    val appointmentRequirementsList: List<String>?,
    val isNegotiation: Boolean,
    val sessionStartTime: String?
) : BaseDomainModel() {
    /**
     * Reads auctionType from the nested auctionInfo, not the top-level auctionType field, so a
     * null auctionInfo gives false.
     */
    val isSealedAuction = auctionInfo?.auctionType == SellerAuctionType.SEALED_AUCTION
    val isWaitingForCustomerArrival =
        statusDetail?.type == SellerStatusType.WAITING_FOR_CUSTOMER_ARRIVAL
    /**
     * True only when the status is one of the two listed waiting types and the provision status is
     * waiting for payment; a null statusDetail or auctionInfo gives false.
     */
    val isWaitingProvisionPayment = (
        statusDetail?.type == SellerStatusType.VEHICLE_IMAGE_IMPORT_WAITING ||
            statusDetail?.type == SellerStatusType.WAITING_FOR_SUPPLEMENTARY_INFORMATION
        ) &&
        auctionInfo?.provisionStatus == ProvisionStatus.WAITING_PROVISION_PAYMENT
    /**
     * True both when auctionInfo itself is null and when its provisionStatus is null.
     */
    val hasNoProvisionStatus = auctionInfo?.provisionStatus == null
}
