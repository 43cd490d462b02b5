/*
 * Store actions named in a store validation request; the enum is Parcelable, so an action can be
 * passed in an Intent or a Bundle.
 */
package com.jalvera.london.data.remote.model.storevalidation.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LondonStoreAction : Parcelable {
    TENDER_MANAGEMENT,
    VEHICLES_IN_TENDER,
    MY_FAVORITE_TENDERS,
    MY_BIDS,
    REVIEW_AND_BID,
    TENDER_CARD_VIEW,
    FAVORITE_AND_REMOVE,
    ADDING_AND_EDITING_NOTES,
    BUY_AND_APPLY_NP,
    TENDER_CARD_VIEW_NP,
    FAVORITE_AND_REMOVE_NP,
    SEALED_AUCTION_DETAIL,
}
