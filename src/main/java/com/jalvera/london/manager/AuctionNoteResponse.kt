package com.jalvera.london.manager

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/***
 * AuctionNoteResponse data class
 *
 * [AuctionNoteResponse]
 *
 * @param auctionId auction id
 * @param content   note content
 * @param dateEdited edited date
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class AuctionNoteResponse(

    @SerializedName("auctionId") @Json(name = "auctionId") val auctionId: String?,

    @SerializedName("content") @Json(name = "content") val content: String?,

    @SerializedName("dateEdited") @Json(name = "dateEdited") val dateEdited: String?

) : Parcelable
