/*
 * Holds the index and text entries that OtobidLandingItem draws as one row.
 */
package com.jalvera.feature.otobid.ui.otobidlanding.item.item

import com.jalvera.feature.otobid.ui.otobidlanding.item.title.OtobidLandingTitleData

data class OtobidLandingItemData(
    val index: Int?,
    val list: List<OtobidLandingTitleData>?
)
