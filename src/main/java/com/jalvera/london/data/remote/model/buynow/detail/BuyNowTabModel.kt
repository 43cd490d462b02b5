/*
 * Holds one tab as parsed from JSON, with id, title, info text and a list of BuyNowTabSection
 * items, all nullable and defaulting to null, and can be passed as an Android Parcelable.
 */
package com.jalvera.london.data.remote.model.buynow.detail

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BuyNowTabModel(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "infoText")
    val infoText: String? = null,
    @Json(name = "sections")
    val sections: List<BuyNowTabSection>? = null
) : Parcelable
