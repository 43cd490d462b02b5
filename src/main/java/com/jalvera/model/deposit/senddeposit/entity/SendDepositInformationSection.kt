/*
 * Holds the deposit-summary block of a send-deposit response: Gson fills each field from the JSON
 * key named in its annotation, and Parcelize lets the object travel in a Bundle or Intent.
 */
package com.jalvera.model.deposit.senddeposit.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The price is the only non-null field; the label, text, date and colour fields are nullable
 * strings, so a key missing from the JSON leaves that field null.
 */
@Parcelize
data class SendDepositInformationSection(
    @SerializedName("title")
    var title: String?,
    @SerializedName("depositPriceLabel")
    var depositPriceLabel: String?,
    @SerializedName("depositPrice")
    var depositPrice: Double,
    @SerializedName("depositSituationLabel")
    var depositSituationLabel: String?,
    @SerializedName("depositSituationText")
    var depositSituationText: String?,
    @SerializedName("depositSituationColor")
    var depositSituationColor: String?,
    @SerializedName("depositSendDateLabel")
    var depositSendDateLabel: String?,
    @SerializedName("depositSendDateText")
    var depositSendDateText: String?
) : Parcelable
