/*
 * Wraps a seller listing under a type tag and turns its active or passive summary into a display
 * label; the list extensions pick a wrapper by that tag.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellerListResponse4UI(
    @Json(name = "type") val type: String,
    @Json(name = "sellerListResponse") var sellerListResponse: SellerListResponse?
) {
    val activeStatusLabel: String
        get() {
            // When the response, the summary or its fields are null, each getter falls back to a
            // fixed label and a count of 0, so label "X" with count 5 gives "X (5)", and no
            // response gives the fallback followed by " (0)".
            val statusText = sellerListResponse?.findActiveSummarizedStatusItem()?.label ?: "Süreci Devam Eden"
            val statusCount = sellerListResponse?.findActiveSummarizedStatusItem()?.count ?: 0
            return "$statusText ($statusCount)"
        }

    val passiveStatusLabel: String
        get() {
            val statusText = sellerListResponse?.findPassiveSummarizedStatusItem()?.label ?: "Süreci Tamamlanan"
            val statusCount = sellerListResponse?.findPassiveSummarizedStatusItem()?.count ?: 0
            return "$statusText ($statusCount)"
        }
}

/**
 * Matches the plain string tag, not the status enum, and returns the first match, or null for a
 * null or empty list.
 */
fun List<SellerListResponse4UI>?.findActive(): SellerListResponse4UI? {
    return this?.find { it.type == "ACTIVE" }
}

fun List<SellerListResponse4UI>?.findPassive(): SellerListResponse4UI? {
    return this?.find { it.type == "PASSIVE" }
}
