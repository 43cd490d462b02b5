/*
 * Groups the installment count, amount, basket, card, address and invoice values in one data class
 * whose properties map to the JSON keys given by Gson's SerializedName and which can be written to
 * an Android Parcel; only installmentCount and total must be passed, and every other field
 * defaults to null or false.
 */
package com.jalvera.model.publishing.masterpass.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * JvmOverloads gives Java callers constructors that drop trailing defaulted parameters in order,
 * so a Java call can stop after total or after any later field. Parcelize writes and reads only
 * these constructor properties.
 */
@Parcelize
data class PaymentInitialize @JvmOverloads constructor(
    @SerializedName(value = "installmentCount") var installmentCount: Int,
    @SerializedName(value = "total") val total: BigDecimal,
    @SerializedName(value = "basketId") var basketId: String? = null,
    @SerializedName(value = "classifiedId") var classifiedId: String? = null,
    @SerializedName(value = "binNumber") var binNumber: Int? = null,
    @SerializedName(value = "cardSaveSelected") var cardSaveSelected: Boolean = false,
    @SerializedName(value = "threeDPayment") var threeDPayment: Boolean = false,
    @SerializedName(value = "addressId") var addressId: String? = null,
    @SerializedName(value = "cardUniqueId") var cardUniqueId: String? = null,
    @SerializedName(value = "basketItemIdList") var basketItemIdList: ArrayList<String>? = null,
    @SerializedName(value = "invoiceId") var invoiceId: String? = null,
    @SerializedName(value = "dopingSource") var dopingSource: String? = null,
    @SerializedName(value = "identityNumber") var identityNumber: String? = null
) : Parcelable
