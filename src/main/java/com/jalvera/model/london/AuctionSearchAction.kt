/*
 * Defines the actions recorded in LondonSearchEdrModel together with an AuctionSearchPage. Being
 * Parcelable, a value can be passed inside a Bundle or Intent.
 */
package com.jalvera.model.london

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AuctionSearchAction : Parcelable {
    /**
     * Gson writes each constant as its exact name, so renaming one changes the value that gets
     * sent.
     */
    VehiclesInAuctionClicked,
    MyFavouiretedAuctionsClicked,
    MyWonVehiclesClicked,
    MyOfferedAuctionsClicked,
    LookAuctionsClicked,
    Viewed,
    AddMyFavouriteClicked,
    VehiclesInAuctionsViewed,
    VehicleSelected,
    CancelMyFavouriteClicked,
    ViewOfferClicked,
    AddNoteClicked,
    UpdateNoteClicked,
    MakeOfferClicked,
    AutoOfferModeSelected,
    AutoOfferModeCanceled,
    CancelClicked,
    QuitClicked,
    MyFavouiretedAuctionsViewed,
    MyOfferedAuctionsViewed,
    Approved,
    Saved,
    Deleted,
    View,
    MobileAuthDone,
    PurchaseNowVehiclesClicked,
    MyPurchasedVehiclesClicked,
    SessionsPageClicked
}
