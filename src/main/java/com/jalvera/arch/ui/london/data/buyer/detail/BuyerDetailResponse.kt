/*
 * Buyer detail data carried as one Parcelable value, so it can be passed between Android
 * components in a Bundle or Intent.
 */
package com.jalvera.arch.ui.london.data.buyer.detail

import android.os.Parcelable
import com.jalvera.arch.ui.london.data.buyer.search.BuyerAuctionInfo
import com.jalvera.arch.ui.london.data.buyer.select.BuyerAppointmentPlace
import com.jalvera.arch.ui.london.data.buyer.select.BuyerDeliveryRecipient
import com.jalvera.arch.ui.london.data.buyer.select.SelectedRecipientInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the constructor properties, so each
 * nested type must also be parcelable or otherwise supported, and the nullable ones may be null.
 */
@Parcelize
data class BuyerDetailResponse(
    val type: String,
    val deliveryStep: String?,
    val canChooseDelivery: Boolean?,
    val status: String,
    val auctionInfo: BuyerAuctionInfo,
    val selectableRecipients: List<BuyerDeliveryRecipient>?,
    val appointmentPlace: BuyerAppointmentPlace?,
    val selectedRecipientInfo: SelectedRecipientInfo?,
    val statusDetail: BuyerStatusDetail?,
    val paymentInfo: BuyerPaymentInfo?,
    val properties: BuyerProperties?,
    val detailVisible: Boolean?,
    val negotiationText: String?,
) : Parcelable
