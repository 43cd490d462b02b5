package com.jalvera.common.components.ui.tabsview

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.ui.tabsview.tabitem.TabItem
import com.jalvera.common.components.ui.tabsview.tabitem.TabItemData

/**
 * A common tabs view component
 *
 * @param tabsItemData TabsViewData containing initial properties of component
 * @param selectedBackgroundColor color of selected tab item background
 * @param unselectedBackgroundColor color of unselected tab item background
 * @param selectedTextColor color of selected tab item text
 * @param unselectedTextColor color of unselected tab item text
 * @param onTabClick action on tab click
 */
@Composable
fun TabsView(
    tabsItemData: TabsViewData,
    selectedBackgroundColor: Color? = null,
    unselectedBackgroundColor: Color? = null,
    selectedTextColor: Color? = null,
    unselectedTextColor: Color? = null,
    onTabClick: ((Int) -> Unit)? = null
) {

    // With the indicator and divider emptied and a transparent container, the selected state shows
    // only through the tab item colors.
    TabRow(
        selectedTabIndex = tabsItemData.initialTabIndex,
        modifier = tabsItemData.modifier,
        containerColor = colorResource(android.R.color.transparent),
        indicator = { /* Return nothing to remove the default indicator. */ },
        divider = { /* Return nothing to remove the default divider. */ }
    ) {
        // Only initialTabIndex marks a tab as selected; a click calls onTabClick but changes
        // nothing here, so the caller must pass new data with an updated index to move the
        // selection.
        tabsItemData.tabTextList.forEachIndexed { index: Int, tabText: String ->

            val isNotLastItem: Boolean = index != tabsItemData.tabTextList.lastIndex

            // tabTestTagList is indexed by tab position, so when present it must have at least as
            // many entries as tabTextList, or get(index) throws; a null list gives every tab an
            // empty test tag.
            TabItem(
                tabItem =
                TabItemData(
                    index = index,
                    tabText = tabText,
                    isSelected = index == tabsItemData.initialTabIndex,
                    testTag = tabsItemData.tabTestTagList?.get(index).orEmpty(),
                ).apply {
                    // An 8.dp end gap goes after every tab except the last, so three tabs get two
                    // gaps and nothing trails the row.
                    modifier = Modifier.padding(
                        end = if (isNotLastItem) 8.dp else 0.dp
                    )
                },
                selectedBackground = selectedBackgroundColor,
                unselectedBackground = unselectedBackgroundColor,
                selectedBorder = selectedTextColor,
                unselectedBorder = unselectedTextColor,
                onTabClick = onTabClick
            )
        }
    }

}
