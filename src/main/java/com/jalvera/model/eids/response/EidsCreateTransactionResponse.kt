/*
 * Holds three nullable strings read from the JSON keys fullUrl, callBackUrl and
 * verificationVersion; @Parcelize lets an instance be passed between Android components.
 */
package com.jalvera.model.eids.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EidsCreateTransactionResponse(
    @SerializedName("fullUrl")
    val fullUrl: String?,

    @SerializedName("callBackUrl")
    val callBackUrl: String?,

    @SerializedName("verificationVersion")
    val verificationVersion: String?
) : Parcelable
