/*
 * Holds one socket connection event for Gson serialization and Android parceling; every field is
 * nullable, and error defaults to null.
 */
package com.jalvera.arch.ui.london.data.edr.socket

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LondonAuctionSocketEdrModel(
    @SerializedName("userId") val userId: Long?,
    @SerializedName("sessionToken") val sessionToken: String?,
    @SerializedName("connectionType") val londonAuctionSocketEdrConnectionTypeNumber: Byte?,
    @SerializedName("creationDate") val creationDate: Long?,
    @SerializedName("error") val error: String? = null
) : Parcelable
