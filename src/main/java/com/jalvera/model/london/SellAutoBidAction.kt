/*
 * Actions an auto-bid tracking event records: a click or a view.
 */
package com.jalvera.model.london

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SellAutoBidAction: Parcelable {
    SellWithAutoBidClicked,
    Viewed;
}
