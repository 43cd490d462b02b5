/*
 * A remote image entry with three optional URLs and a main-image flag, all null when absent.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "main" maps to isMain.
 */
@JsonClass(generateAdapter = true)
data class SealedAuctionDetailImage(
    @Json(name = "megaPhotoUrl")
    val megaPhotoUrl: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "thumbnail")
    val thumbnail: String? = null,
    @Json(name = "main")
    val isMain: Boolean? = null
) : BaseRemoteDataModel()
