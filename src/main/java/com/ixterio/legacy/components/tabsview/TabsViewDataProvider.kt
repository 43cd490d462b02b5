/*
 * Supplies one preview sample with two labeled tabs, the first one selected, and a test tag for
 * each tab.
 */
package com.ixterio.legacy.components.tabsview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class TabsViewDataProvider : PreviewParameterProvider<TabsViewData> {
    override val values: Sequence<TabsViewData> = sequenceOf(
        TabsViewData(
            tabTextList = listOf("NFL", "NCAAF"),
            initialTabIndex = 0,
            tabTestTagList = listOf("ktb_nfl", "ktb_ncaaf")
        )
    )
}
