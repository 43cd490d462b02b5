/*
 * Screens where a sell auto-bid event can happen; Gson writes each constant by name.
 */
package com.jalvera.model.london

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SellAutoBidPage : Parcelable {
    LeftMenu,
    PostClassified,
    AutoBidPage,
    SearchListPage,
    HomePage
}
