/*
 * Holds one seller detail event as an immutable value made of a track id, an auction id and the
 * page and action enums. Every field is nullable, so an event can be built with only some of them.
 */
package com.jalvera.domain.london.model.request.edr

import androidx.annotation.Keep
import com.jalvera.core.domain.model.BaseDomainModel

/**
 * One seller detail event; page and action go out under their names.
 */
@Keep
data class SellerDetailEdrDomainModel(
    val trackId: String?,
    val page: Page?,
    val auctionId: Long?,
    val action: Action?
) : BaseDomainModel() {

    /**
     * Each string equals its constant's name, and renaming a constant without changing its string
     * keeps the sent value the same.
     */
    enum class Page(val page: String) {
        AutobidAuctionDetailPage("AutobidAuctionDetailPage"),
        VehicleDetailPage("VehicleDetailPage"),
        ProvisionPaymentDonePage("ProvisionPaymentDonePage"),
        WhatIsAutoBidPage("WhatIsAutoBidPage")
    }

    enum class Action(val action: String) {
        Viewed("Viewed"),
        WatchAuctionClicked("WatchAuctionClicked"),
        SeeVehicleDetailClicked("SeeVehicleDetailClicked"),
        MakeProvisionPaymentClicked("MakeProvisionPaymentClicked")
    }
}
