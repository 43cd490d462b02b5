/*
 * Carries six optional strings, mostly texts around a GSM entry and a continue link plus a type,
 * read from JSON by Gson and passed between Android components as a Parcelable.
 */
package com.jalvera.model.account.users.response

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every SerializedName repeats its property name, so JSON keys map one to one and absent keys stay
 * null.
 */
@Parcelize
@StabilityInferred(parameters = 1)
data class GSMAuthABInfoResponse(
    @SerializedName("textBottom")
    val textBottom: String? = null,
    @SerializedName("textBelowContinueLink")
    val textBelowContinueLink: String? = null,
    @SerializedName("textBelowContinueContent")
    val textBelowContinueContent: String? = null,
    @SerializedName("textBottomLink")
    val textBottomLink: String? = null,
    @SerializedName("textAboveGsm")
    val textAboveGsm: String? = null,
    @SerializedName("type")
    val type: String? = null
) : Parcelable
