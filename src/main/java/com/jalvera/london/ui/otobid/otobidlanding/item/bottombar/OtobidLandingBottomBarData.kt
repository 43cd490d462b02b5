/*
 * Holds the bottom bar's inputs: button labels taken from title data, the sell-mode flag, and two
 * click callbacks.
 */
package com.jalvera.london.ui.otobid.otobidlanding.item.bottombar

import com.jalvera.london.ui.otobid.otobidlanding.item.title.OtobidLandingTitleData

data class OtobidLandingBottomBarData(
    val buttonList: List<OtobidLandingTitleData>?,
    val isSellOtoBid: Boolean?,
    val onFirstButtonClicked: (String?) -> Unit,
    val onSecondButtonClicked: (String?) -> Unit
)
