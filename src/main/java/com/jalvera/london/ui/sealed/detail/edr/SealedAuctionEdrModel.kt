/*
 * Moshi-serialised log payload with four nullable fields that all default to null. The nested
 * enums are written by their constant names, so renaming a constant changes the value that is
 * sent.
 */
package com.jalvera.london.ui.sealed.detail.edr

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The EDR log event of the sealed auction detail: the page, the action taken there and the vehicle it concerns.
 */
@JsonClass(generateAdapter = true)
data class SealedAuctionEdrModel(
    @Json(name = "uniqTrackId") val uniqTrackId: String? = null,
    @Json(name = "page") val page: Page? = null,
    @Json(name = "vehicleId") val vehicleId: Long? = null,
    @Json(name = "action") val action: Action? = null
) {
    enum class Page {
        AuctionDetailPage,
        AuctionOfferPopUpPage,
        WhatIsPrivateAuctionPopUpPage,
        MobileAuthPage,
        WarningPage,
        MyOfferedAuctionsPage;

        companion object {
            /**
             * Matches the exact, case-sensitive constant name and returns null for null or unknown
             * names. For example, "WarningPage" gives WarningPage, but "warningpage" gives null.
             */
            fun findByName(name: String?): Page? = values().firstOrNull { it.name == name }
        }
    }

    enum class Action {
        Viewed,
        VehicleSelected,
        MakeOfferClicked,
        CancelClicked,
        Approved,
        OfferSentViewed,
        MobileAuthDone,
        LookAuctionClicked,
        MyOfferedAuctionsViewed
    }
}
