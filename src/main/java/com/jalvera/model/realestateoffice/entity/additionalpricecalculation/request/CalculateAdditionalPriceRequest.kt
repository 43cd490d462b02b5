/*
 * Request body, Gson-serialized and Parcelable, pairing a classified id with a price.
 */
package com.jalvera.model.realestateoffice.entity.additionalpricecalculation.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class CalculateAdditionalPriceRequest(
    @SerializedName("classifiedId") val classifiedId: String?,
    @SerializedName("price") val price: BigDecimal?
) : Parcelable
