/*
 * Supplies three preview items with indexes 0 to 2, where only the first is selected, so a
 * parameterized preview renders one selected and two unselected tabs.
 */
package com.ixterio.legacy.components.tabsview.tabview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class TabItemDataProvider :
    PreviewParameterProvider<TabItemData> {
    /**
     * The preview tooling draws one preview for each element, in this order.
     */
    override val values: Sequence<TabItemData> =
        sequenceOf(
            TabItemData(
                index = 0,
                tabText = "Preview Text 1",
                isSelected = true,
                testTag = "Preview Test Tag 1",
            ),
            TabItemData(
                index = 1,
                tabText = "Preview Text 2",
                isSelected = false,
                testTag = "Preview Test Tag 2",
            ),
            TabItemData(
                index = 2,
                tabText = "Preview Text 3",
                isSelected = false,
                testTag = "Preview Test Tag 3",
            ),
        )
}
