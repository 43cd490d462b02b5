package com.jalvera.model.deposit.depositbasket.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Payment summary section of the deposit basket: its price lines and buttons.
 */
@Parcelize
data class PaymentInfoSection(
    @SerializedName("sectionType")
    var sectionType: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("informations")
    var informations: List<PaymentInformation>? = null,
    @SerializedName("classifiedTitle")
    var classifiedTitle: String? = null,
    @SerializedName("buttons")
    var depositButton: List<DepositAmountButton>? = null
) : Parcelable
