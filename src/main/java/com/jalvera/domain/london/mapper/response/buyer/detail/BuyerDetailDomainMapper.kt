package com.jalvera.domain.london.mapper.response.buyer.detail

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.buyer.detail.BuyerDetailRemoteDataModel
import com.jalvera.domain.london.mapper.response.buyer.list.BuyerAuctionInfoDomainMapper
import com.jalvera.domain.london.mapper.response.buyer.select.BuyerAppointmentPlaceDomainMapper
import com.jalvera.domain.london.mapper.response.buyer.select.BuyerDeliveryRecipientDomainMapper
import com.jalvera.domain.london.mapper.response.buyer.select.SelectedRecipientInfoDomainMapper
import com.jalvera.domain.london.model.response.buyer.detail.BuyerDetailDomainModel
import javax.inject.Singleton

@Singleton
object BuyerDetailDomainMapper :
    BaseDomainMapper<BuyerDetailRemoteDataModel, BuyerDetailDomainModel> {

    fun BuyerDetailRemoteDataModel.toDomain() = BuyerDetailDomainModel(
        type = type,
        deliveryStep = deliveryStep,
        canChooseDelivery = canChooseDelivery == true,
        status = status,
        auctionInfo = auctionInfo?.let { BuyerAuctionInfoDomainMapper.map(it) },
        selectableRecipients = with(BuyerDeliveryRecipientDomainMapper) {
            // Here map(it) is the recipient mapper's map, reached through with. A null recipient
            // list stays null.
            selectableRecipients?.map { map(it) }
        },
        appointmentPlace = appointmentPlace?.let { BuyerAppointmentPlaceDomainMapper.map(it) },
        selectedRecipientInfo = selectedRecipientInfo?.let { SelectedRecipientInfoDomainMapper.map(it) },
        statusDetail = with(BuyerStatusDetailDomainMapper) { statusDetail?.toDomain() },
        paymentInfo = with(BuyerPaymentInfoDomainMapper) { paymentInfo?.toDomain() },
        properties = with(BuyerPropertiesDomainMapper) { properties?.toDomain() },
        detailVisible = detailVisible,
        negotiationText = negotiationText
    )
}
