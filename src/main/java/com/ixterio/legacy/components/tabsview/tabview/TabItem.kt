/*
 * Draws one tab from a TabItemData, or nothing when that data is null. The item's isSelected flag
 * picks between the selected and unselected background and border colours passed in. A click
 * reports the item's index through the optional callback, so the caller decides which tab is
 * selected and must rebuild the data to move the selection. Any colour left null falls back to
 * Android's light background or dark background resource.
 */
package com.ixterio.legacy.components.tabsview.tabview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixterio.legacy.components.extensions.testAutomationTag
import com.ixterio.legacy.components.theme.topArcShape
import com.ixterio.theme.STypography

@Composable
public fun TabItem(
    data: TabItemData?,
    selectedTabBgColor: Color? = null,
    unSelectedTabBgColor: Color? = null,
    selectedTabBorderColor: Color? = null,
    unSelectedTabBorderColor: Color? = null,
    onClickTabAction: ((index: Int) -> Unit)? = null,
) {
    // A null item renders nothing and emits no Tab at all.
    data?.let {
        // With no callback, clicks are ignored; otherwise tapping the item with index 2 calls
        // onClickTabAction(2). A null testTag becomes an empty tag string.
        Tab(
            selected = data.isSelected,
            onClick = {
                onClickTabAction?.invoke(it.index)
            },
            modifier = data.modifier.testAutomationTag(data.testTag ?: ""),
            content = {
                val selectedBgColor: Color? = if (data.isSelected) {
                    // Selected items take selectedTabBgColor and the others take
                    // unSelectedTabBgColor; the label stays black on a 36 dp line whichever colour
                    // wins.
                    selectedTabBgColor
                } else {
                    unSelectedTabBgColor
                }

                val selectedBorderColor: Color? = if (data.isSelected) {
                    // The border is a 1 dp stroke; a null colour for the item's state falls back
                    // to the dark background resource, whatever the background colour turned out
                    // to be.
                    selectedTabBorderColor
                } else {
                    unSelectedTabBorderColor
                }

                Surface(
                    modifier = Modifier.wrapContentHeight(),
                    shape = topArcShape(3.dp),
                    color = selectedBgColor ?: colorResource(id = android.R.color.background_light),
                    border = BorderStroke(
                        1.dp,
                        selectedBorderColor
                            ?: colorResource(id = android.R.color.background_dark),
                    ),
                    content = {
                        Text(
                            text = data.tabText,
                            modifier = Modifier
                                .height(36.dp)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            color = Color.Black,
                            textAlign = TextAlign.Center,
                            style = STypography.Component.tabLabel,
                        )
                    },
                )
            },
        )
    }
}
