/*
 * Holds agreement texts as a Gson-mapped, Parcelable entity, with every field nullable and
 * defaulting to null so that absent JSON keys stay null.
 */
package com.jalvera.model.agreement.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties, which includes the warning
 * text.
 */
@Parcelize
data class AgreementContent(
    var agreementPopupContent: String? = null,
    var agreementContentDescription: String? = null,
    var agreementContentMobileDescription: String? = null,
    var agreementTitle: String? = null,
    @SerializedName("agreementContentWarnMessage")
    var agreementContentWarnDescription: String? = null
) : Entity(), Parcelable {
    /**
     * Leaves out agreementContentWarnDescription, and Kotlin string concatenation prints null
     * fields as the text null.
     */
    override fun toString(): String {
        return "AgreementContent{" +
                "agreementPopupContent='" + agreementPopupContent + '\'' +
                ", agreementContentDescription='" + agreementContentDescription + '\'' +
                ", agreementContentMobileDescription='" + agreementContentMobileDescription + '\'' +
                ", agreementTitle='" + agreementTitle + '\'' +
                '}'
    }
}
