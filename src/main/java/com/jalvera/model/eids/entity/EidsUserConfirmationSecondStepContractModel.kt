/*
 * Describes one contract shown in the second confirmation step: an icon address and its content,
 * both nullable.
 */
package com.jalvera.model.eids.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EidsUserConfirmationSecondStepContractModel(
        @SerializedName("iconUrl")
        val iconUrl: String?,
        @SerializedName("content")
        val content: String?
): Parcelable
