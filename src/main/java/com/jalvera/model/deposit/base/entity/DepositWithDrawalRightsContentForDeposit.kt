/*
 * Holds the same five withdrawal-rights agreement texts as DepositWithDrawalRightsContent, but
 * every property defaults to null, so it can be built with no arguments.
 */
package com.jalvera.model.deposit.base.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * As a plain class it gets no generated equals, hashCode or copy; it is both Parcelable through
 * Parcelize and java.io.Serializable, so it can travel either way.
 */
@Parcelize
class DepositWithDrawalRightsContentForDeposit(
    @SerializedName("agreementPopupContent")
    var agreementPopupContent: String? = null,
    @SerializedName("agreementTitle")
    var agreementTitle: String? = null,
    @SerializedName("agreementContentWarnMessage")
    var agreementContentWarnMessage: String? = null,
    @SerializedName("agreementContentMobileDescription")
    var agreementContentMobileDescription: String? = null,
    @SerializedName("agreementContentDescription")
    var agreementContentDescription: String? = null,
) : Parcelable, java.io.Serializable
