/*
 * Holds the buyer detail response decoded from the remote service, grouping status and
 * delivery-step data with auction, recipient, appointment, payment and property models taken from
 * the list and select response packages.
 */
package com.jalvera.data.london.remote.model.response.buyer.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.data.london.remote.model.response.buyer.list.BuyerAuctionInfoRemoteDataModel
import com.jalvera.data.london.remote.model.response.buyer.select.BuyerAppointmentPlaceRemoteDataModel
import com.jalvera.data.london.remote.model.response.buyer.select.BuyerDeliveryRecipientRemoteDataModel
import com.jalvera.data.london.remote.model.response.buyer.select.SelectedRecipientInfoRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization builds the serializer from these constructor properties; every one is
 * nullable with no default, so consumers must handle null for each field.
 */
@Serializable
data class BuyerDetailRemoteDataModel(
    val type: String?,
    val deliveryStep: String?,
    val canChooseDelivery: Boolean?,
    val status: String?,
    val auctionInfo: BuyerAuctionInfoRemoteDataModel?,
    val selectableRecipients: List<BuyerDeliveryRecipientRemoteDataModel>?,
    val appointmentPlace: BuyerAppointmentPlaceRemoteDataModel?,
    val selectedRecipientInfo: SelectedRecipientInfoRemoteDataModel?,
    val statusDetail: BuyerStatusDetailRemoteDataModel?,
    val paymentInfo: BuyerPaymentInfoRemoteDataModel?,
    val properties: BuyerPropertiesRemoteDataModel?,
    val detailVisible: Boolean?,
    val negotiationText: String?,
) : BaseRemoteDataModel()
