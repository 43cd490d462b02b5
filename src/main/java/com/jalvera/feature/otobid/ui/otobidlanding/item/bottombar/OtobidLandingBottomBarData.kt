/*
 * Input for the bottom bar: button labels, a flag overriding the second label, and two click
 * callbacks the bar invokes with null.
 */
package com.jalvera.feature.otobid.ui.otobidlanding.item.bottombar

import com.jalvera.feature.otobid.ui.otobidlanding.item.title.OtobidLandingTitleData

data class OtobidLandingBottomBarData(
    val buttonList: List<OtobidLandingTitleData>?,
    val isSellOtoBid: Boolean?,
    val onFirstButtonClicked: ((Any?) -> Unit),
    val onSecondButtonClicked: ((Any?) -> Unit),
)
