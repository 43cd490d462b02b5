package com.jalvera.model.publishing.masterpass.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Result of a payment.
 *
 * @property success                Is the payment successful?.
 * @property masterpassCommitToken  MasterPass commit token of the payment.
 * @property paymentToken           Payment token.
 * @property dopingSource           Doping source.
 * @property errorCode              If payment fail.
 * @property errorMessage           If payment fail.
 */
@Parcelize
data class PaymentFinalize(
    @SerializedName("success")
    val success: Boolean = true,
    @SerializedName("masterpassCommitToken")
    val masterpassCommitToken: String?,
    @SerializedName("paymentToken")
    val paymentToken: String?,
    @SerializedName("dopingSource")
    val dopingSource: String?,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null
): Parcelable
