/*
 * Carries the title, subtitle, texts and button label of a deposit payment success response; Gson
 * fills each field from its JSON key, a missing key leaves null, and @Parcelize generates the
 * Parcel code.
 */
package com.jalvera.model.deposit.paymentsuccess.response

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class DepositPaymentSuccessResponse(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subTitle")
    var subTitle: String? = null,
    @SerializedName("subText")
    var subText: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("buttonText")
    var buttonText: String? = null
) : Parcelable
