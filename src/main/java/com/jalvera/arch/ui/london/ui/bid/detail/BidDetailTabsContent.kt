/*
 * Draws one selectable tab for each non-null title, with the selected index kept in a MutableState
 * that the caller owns and every tab both reads and writes. A null title draws nothing but still
 * uses up its index, so tab indices match list positions. Clicking the Tab or its inner Surface
 * sets the same state. The selected tab's background and border colours switch together, driven by
 * the same index comparison.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.common.extensions.withTestTag

@Composable
internal fun BidDetailTabsContent(
    tabTextList: List<String?>,
    currentTabIndex: MutableState<Int>
) {
    tabTextList.forEachIndexed { index, title ->
        title?.let {
            // The end padding depends on the list position, not on the visible tabs: for three
            // titles, index 2 gets 0 dp and the others 8 dp. If the last title is null, the last
            // visible tab keeps its 8 dp.
            val tabEndPadding = (if (index == tabTextList.lastIndex) 0 else 8).dp
            val tabModifier = Modifier
                .padding(end = tabEndPadding)
                .withTestTag("bid_detail_tabs_tab_$index")
            val isSelected = index == currentTabIndex.value
            // Keyed on both the state and the index, so each tab keeps the same click lambda
            // across recompositions and gets a new one only when either key changes.
            val tabSelectAction = remember(currentTabIndex, index) {
                { currentTabIndex.value = index }
            }
            Tab(
                selected = isSelected,
                onClick = tabSelectAction,
                modifier = tabModifier,
            ) {
                // Reading currentTabIndex.value here, inside the Tab content, makes this content
                // recompose when the selection changes, just as isSelected does.
                val tabBGColor =
                    if (currentTabIndex.value == index)
                        colorResource(R.color.c0)
                    else
                        colorResource(R.color.r3)

                val borderColor = if (currentTabIndex.value == index)
                    colorResource(id = R.color.c0)
                else
                    colorResource(id = R.color.h0)

                // The Surface has its own clickable with the same assignment, so a tap on the
                // Surface selects the tab just as the Tab's onClick does.
                Surface(
                    modifier = Modifier
                        .wrapContentHeight()
                        .clickable {
                            currentTabIndex.value = index
                        }
                        .withTestTag("bid_detail_tabs_tab_$index"),
                    shape = RoundedCornerShape(2.dp),
                    border = BorderStroke(
                        width = 0.5.dp,
                        color = borderColor
                    )
                ) {
                    // The fixed 36 dp height comes before wrapContentHeight, so the text is
                    // centred vertically in a full-width 36 dp coloured strip.
                    Text(
                        text = title,
                        color = Color.Black,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .background(tabBGColor)
                            .height(36.dp)
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .withTestTag("bid_detail_tabs_tab_$index")
                    )
                }
            }
        }
    }
}
