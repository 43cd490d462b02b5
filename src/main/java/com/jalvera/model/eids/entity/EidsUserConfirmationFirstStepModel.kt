/*
 * Holds the first confirmation step's texts (info, description and both button labels), read by
 * Gson from the matching JSON keys; any of them may be null.
 */
package com.jalvera.model.eids.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EidsUserConfirmationFirstStepModel(
        @SerializedName("info")
        val info: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("confirmationButtonText")
        val confirmationButtonText: String?,
        @SerializedName("cancelButtonText")
        val cancelButtonText: String?
): Parcelable
