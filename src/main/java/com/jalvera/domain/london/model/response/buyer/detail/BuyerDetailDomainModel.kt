package com.jalvera.domain.london.model.response.buyer.detail

import com.jalvera.domain.london.model.response.buyer.select.BuyerDeliveryRecipientDomainModel

import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.domain.london.model.response.buyer.list.BuyerAuctionInfoDomainModel
import com.jalvera.domain.london.model.response.buyer.select.BuyerAppointmentPlaceDomainModel
import com.jalvera.domain.london.model.response.buyer.select.SelectedRecipientInfoDomainModel

/**
 * Only canChooseDelivery is non-null, so it always holds a value, while detailVisible is nullable
 * and may be absent.
 * The nested models are independent, so any one can be null while the others are set.
 */
data class BuyerDetailDomainModel(
    val type: String?,
    val deliveryStep: String?,
    val canChooseDelivery: Boolean,
    val status: String?,
    val auctionInfo: BuyerAuctionInfoDomainModel?,
    val selectableRecipients: List<BuyerDeliveryRecipientDomainModel>?,
    val appointmentPlace: BuyerAppointmentPlaceDomainModel?,
    val selectedRecipientInfo: SelectedRecipientInfoDomainModel?,
    val statusDetail: BuyerStatusDetailDomainModel?,
    val paymentInfo: BuyerPaymentInfoDomainModel?,
    val properties: BuyerPropertiesDomainModel?,
    val detailVisible: Boolean?,
    val negotiationText: String?
) : BaseDomainModel()
