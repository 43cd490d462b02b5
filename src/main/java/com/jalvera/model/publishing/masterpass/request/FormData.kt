package com.jalvera.model.publishing.masterpass.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.model.publishing.masterpass.entity.FormType

import kotlinx.parcelize.Parcelize

/**
 * It is the body of the request for payment.
 *
 * Ex: FormData(userId = "userMasterpassSecret",formType = FormType.PURCHASE, paymentInitialize = paymentInitialize).
 *
 * @param userId             userId unique value for user.
 * @param formType           formType type of form data.
 * @param paymentInitialize  [PaymentInitialize] payment initialize object.
 */
@Parcelize
data class FormData(
    @SerializedName("userId")
    val userId: String,

    @SerializedName("formType")
    val formType: FormType,

    @SerializedName("paymentInitializeRequest")
    val paymentInitialize: PaymentInitialize? = null) : Parcelable
