/*
 * Describes one section of a tab as parsed from JSON and passed as a Parcelable. Its fields cover
 * text, an optional flag and URL fields, all nullable and defaulting to null.
 */
package com.jalvera.london.data.remote.model.buynow.detail

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The elements and groups fields hold further BuyNowTabSection values. Sections therefore form a
 * tree as deep as the JSON nests them, and parcelling and JSON conversion walk the whole tree.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BuyNowTabSection(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "subTitle")
    val subTitle: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "infoText")
    val infoText: String? = null,
    @Json(name = "optional")
    val optional: Boolean? = null,
    @Json(name = "elements")
    val elements: List<BuyNowTabSection>? = null,
    @Json(name = "groups")
    val groups: List<BuyNowTabSection>? = null,
    @Json(name = "expertisePdfUrl")
    val expertisePdfUrl: String? = null,
    @Json(name = "expertiseDamageMapWebViewUrl")
    val expertiseDamageMapWebViewUrl: String? = null,
    @Json(name = "descriptionDisclaimerText")
    val descriptionDisclaimerText: String? = null,
    @Json(name = "expertiseDisclaimerText")
    val expertiseDisclaimerText: String? = null,
    @Json(name = "vehicleDamageInquiryImageUrl")
    val vehicleDamageInquiryImageUrl: String? = null
) : Parcelable
