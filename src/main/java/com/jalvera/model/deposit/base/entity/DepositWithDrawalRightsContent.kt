/*
 * Carries the withdrawal-rights agreement texts (title, popup, warning and two descriptions) as
 * Gson reads them, each of them nullable.
 */
package com.jalvera.model.deposit.base.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so adding a property needs
 * no hand-written parcel changes.
 */
@Parcelize
data class DepositWithDrawalRightsContent(
    @SerializedName("agreementPopupContent")
    var agreementPopupContent: String?,
    @SerializedName("agreementTitle")
    var agreementTitle: String?,
    @SerializedName("agreementContentWarnMessage")
    var agreementContentWarnMessage: String?,
    @SerializedName("agreementContentMobileDescription")
    var agreementContentMobileDescription: String?,
    @SerializedName("agreementContentDescription")
    var agreementContentDescription: String?,
) : Parcelable
