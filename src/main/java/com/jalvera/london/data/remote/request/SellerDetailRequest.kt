/*
 * Carries an optional auction id, sent as the JSON "auctionId" field, and is Parcelable so it can
 * be passed between Android components.
 */
package com.jalvera.london.data.remote.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SellerDetailRequest(
    @Json(name = "auctionId")
    val auctionId: Long?
) : Parcelable
