/*
 * Names the user actions an auto-bid event records, serialized by constant name.
 */
package com.jalvera.arch.ui.london.data.edr.vehiclevaluation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SellAutoBidAction: Parcelable {
    SellWithAutoBidClicked,
    Viewed
}
