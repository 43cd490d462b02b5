/*
 * Carries one recurring-invoice total, a Gson-mapped price with its currency that can be passed as
 * an Android Parcelable.
 */
package com.jalvera.model.account.corporate.recurring.invoice.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecurringInvoiceItemTotal(
    @SerializedName("price")
    var price: Double = 0.0,

    @SerializedName("currency")
    var currency: String? = null
) : Parcelable
