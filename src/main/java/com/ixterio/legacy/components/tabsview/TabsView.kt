/*
 * Draws a row of tab items from TabsViewData on a transparent background, with no indicator and no
 * divider. Each label becomes a TabItem that is marked selected when its index equals
 * initialTabIndex. The colors and the click callback are passed unchanged to every item. Selection
 * is not stored here, so a caller must pass data with a new index to move it.
 */
package com.ixterio.legacy.components.tabsview

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ixterio.legacy.components.tabsview.tabview.TabItem
import com.ixterio.legacy.components.tabsview.tabview.TabItemData

@Composable
fun TabsView(
    tabsItemData: TabsViewData,
    selectedTabBgColor: Color? = null,
    unSelectedTabBgColor: Color? = null,
    selectedTabBorderColor: Color? = null,
    unSelectedTabBorderColor: Color? = null,
    onClickTabAction: ((Int) -> Unit)? = null
) {
    TabRow(
        selectedTabIndex = tabsItemData.initialTabIndex,
        modifier = tabsItemData.modifier,
        containerColor = colorResource(android.R.color.transparent),
        indicator = { },
        divider = { },
    ) {
        tabsItemData.tabTextList.forEachIndexed { index, tabText ->
            val testTag = tabsItemData.tabTestTagList?.get(index) ?: ""
            TabItem(
                TabItemData(
                    index,
                    tabText,
                    isSelected = index == tabsItemData.initialTabIndex,
                    testTag = testTag
                ).apply {
                    // Every item except the last gets 8.dp of end padding, so two tabs are
                    // separated by one 8.dp gap.
                    modifier = Modifier.padding(
                        end = if (index != tabsItemData.tabTextList.lastIndex) 8.dp else 0.dp
                    )
                },
                onClickTabAction = onClickTabAction,
                selectedTabBgColor = selectedTabBgColor,
                unSelectedTabBgColor = unSelectedTabBgColor,
                selectedTabBorderColor = selectedTabBorderColor,
                unSelectedTabBorderColor = unSelectedTabBorderColor
            )
        }
    }
}
