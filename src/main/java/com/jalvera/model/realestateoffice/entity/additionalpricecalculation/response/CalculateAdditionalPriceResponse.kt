/*
 * Parcelable, Gson-parsed result of an additional-price calculation: a message, the extra price
 * and fee detail text.
 */
package com.jalvera.model.realestateoffice.entity.additionalpricecalculation.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalculateAdditionalPriceResponse(
    @SerializedName("classifiedWithAdditionalPriceMessage") var classifiedWithAdditionalPriceMessage: String? = null,
    @SerializedName("additionalPrice") val additionalPrice: Long? = null,
    @SerializedName("additionalFeeDetailTitle") val additionalFeeDetailTitle: String? = null,
    @SerializedName("additionalFeeDetailDescription") val additionalFeeDetailDescription: String? = null
) : Parcelable
