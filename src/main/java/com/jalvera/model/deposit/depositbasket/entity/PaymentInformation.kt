package com.jalvera.model.deposit.depositbasket.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One price line of the deposit payment summary. [type] tells which line it is:
 * "TOTAL_PRICE" (uses [totalPrice]), "SERVICE_PRICE_INFO" or "DEPOSIT_PRICE_INFO" (use [price]).
 */
@Parcelize
data class PaymentInformation(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("price")
    var price: Double = 0.0,
    @SerializedName("totalPrice")
    var totalPrice: Double = 0.0
) : Parcelable
