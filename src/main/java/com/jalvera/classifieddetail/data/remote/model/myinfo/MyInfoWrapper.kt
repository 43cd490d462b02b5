package com.jalvera.classifieddetail.data.remote.model.myinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The parts of the user's account info that the classified detail screens read.
 */
@Parcelize
@Serializable
data class MyInfoWrapper(
    val capabilities: List<String>? = null,
    val hasUnpaidBilling: Boolean? = null,
    val forceManifestConfirmation: Boolean? = null,
    val forceStoreWelcomeMessage: Boolean? = null,
    val penaltyInvoicePaid: Boolean? = null,
    val forceMarketPlaceProviderAgreement: Boolean? = null,
    val activeClassifiedCount: Int? = null,
    val passiveClassifiedCount: Int? = null,
    val showMessageReadReceiptPopup: Boolean? = null,
) : Parcelable
