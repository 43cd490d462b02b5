/*
 * Holds a row's optional index and optional list of text entries.
 */
package com.jalvera.london.ui.otobid.otobidlanding.item.item

import com.jalvera.london.ui.otobid.otobidlanding.item.title.OtobidLandingTitleData

data class OtobidLandingItemData(
    val index: Int?,
    val list: List<OtobidLandingTitleData>?,
)
