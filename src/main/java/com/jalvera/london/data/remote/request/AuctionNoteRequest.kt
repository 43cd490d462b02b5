/*
 * Holds an auction note's text, sent as the JSON "content" field. Moshi can serialize it, and it
 * is Parcelable so it can be passed between Android components.
 */
package com.jalvera.london.data.remote.request

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AuctionNoteRequest(
    @Json(name = "content")
    val content: String?
) : BaseRequest(), Parcelable
