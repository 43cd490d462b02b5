/*
 * Holds agreement texts read by Gson from identically named JSON keys, made Parcelable so they can
 * pass between Android components.
 */
package com.jalvera.arch.ui.london.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A key missing from the JSON leaves its string null, so readers must handle null.
 */
@Parcelize
data class TenderAddonAgreementResponse(
    @SerializedName("agreementTitle")
    val agreementTitle: String?,
    @SerializedName("agreementPopupContent")
    val agreementPopupContent: String?,
    @SerializedName("agreementContentDescription")
    val agreementContentDescription: String?,
    @SerializedName("agreementContentMobileDescription")
    val agreementContentMobileDescription: String?,
    @SerializedName("agreementContentWarnMessage")
    val agreementContentWarnMessage: String?
) : Parcelable
