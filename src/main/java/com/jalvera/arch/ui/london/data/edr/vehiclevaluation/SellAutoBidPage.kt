/*
 * Names the screens where an auto-bid event can occur, serialized by constant name.
 */
package com.jalvera.arch.ui.london.data.edr.vehiclevaluation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SellAutoBidPage : Parcelable {
    LeftMenu,
    PostClassified,
    AutoBidPage
}
