/*
 * Carries the result of creating and completing a call transaction, which Gson fills using the
 * SerializedName keys.
 */
package com.jalvera.model.classifieds.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize makes it Parcelable, and the rating properties map is keyed by PropertyName values.
 */
@Parcelize
data class CreateAndCompleteCallTransactionDataModel(
    @SerializedName("responseId") val responseId: String,
    @SerializedName("showRateViewPopUp") val showRateViewPopUp: Boolean,
    @SerializedName("properties") val properties: Map<PropertyName, CallRatingProperty>
): Parcelable
