/*
 * Maps one currency entry from JSON into a parcelable holder, with nullable name, status and
 * prefix or suffix labels beside numeric id, ordering and rate.
 */
package com.jalvera.model.deposit.senddeposit.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendDepositCurrency(
    @SerializedName("name")
    var name: String?,
    @SerializedName("id")
    var id: Int,
    @SerializedName("displayOrder")
    var displayOrder: Int,
    @SerializedName("status")
    var status: String?,
    @SerializedName("preCurrency")
    var preCurrency: String?,
    @SerializedName("postCurrency")
    var postCurrency: String?,
    @SerializedName("rate")
    var rate: Double) : Parcelable
