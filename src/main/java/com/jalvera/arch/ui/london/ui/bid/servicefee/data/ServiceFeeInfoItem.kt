/*
 * Carries one info message with two nullable strings, each read by Gson from the JSON key it
 * names.
 */
package com.jalvera.arch.ui.london.ui.bid.servicefee.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceFeeInfoItem(
    @SerializedName("text")
    val text: String?,

    @SerializedName("messageText")
    val messageText: String?
) : Parcelable
