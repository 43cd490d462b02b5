/*
 * Optional value and canonical-name pair, both defaulting to null, mapped to same-named JSON keys
 * and passable as an Android Parcelable.
 */
package com.jalvera.london.data.remote.model.buynow.detail

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BuyNowAttribute(
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "canonicalName")
    val canonicalName: String? = null,
) : Parcelable
