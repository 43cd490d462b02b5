/*
 * Defines the pages that LondonSearchEdrModel pairs with an AuctionSearchAction, and is Parcelable
 * like it.
 */
package com.jalvera.model.london

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AuctionSearchPage : Parcelable {
    /**
     * As with the actions, each constant is serialized by its name.
     */
    MyAccount,
    SMS,
    Mail,
    PushNotification,
    LandingPage,
    VehiclesInAuctionsPage,
    AuctionDetailPage,
    AuctionOfferPage,
    AutoOfferModePage,
    MaxFavouriteAuctionPage,
    MyFavouiretedAuctionsPage,
    PackagePopUpPage,
    MyOfferedAuctionsPage,
    WarningPage,
    NotePage,
    MobileAuthPage,
    MyPurchasedVehiclesPage,
}
