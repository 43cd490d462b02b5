/*
 * Holds one invoice's price and date, read by Gson and Parcelable.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * invoiceDate keeps the raw Long from the JSON; nothing converts it here.
 */
@Parcelize
data class Invoice(
    @SerializedName("price")
    val price: Float,
    @SerializedName("invoiceDate")
    val invoiceDate: Long
) : Parcelable
