/*
 * Renders a list of time options as a two-column grid of outlined buttons and forwards a tapped
 * option to the action held in the grid data. Each button's border and text color follow the
 * option's enable flag. Its fill marks the option equal to the selected item. A click goes from
 * the button through onTimeButtonClick to that action.
 */
package com.jalvera.feature.otobid.ui.item.timeselectiongrid

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.paletteColor17
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun TimeSelectionGrid(data: TimeSelectionGridData) {
    // A null list renders nothing at all, while an empty list yields a Column with no rows.
    val items = data.timeList ?: return

    Column(
        modifier = data.modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Steps through even indices and builds one Row per pair, so 5 items give rows starting at
        // 0, 2 and 4.
        for (rowIndex in (items.indices step 2)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                for (colIndex in 0 until 2) {
                    val index = rowIndex + colIndex
                    // With an odd count, the final row's second index falls past the end (index 5
                    // for 5 items). A Spacer of equal weight then holds the empty cell, so the
                    // lone button stays at half width.
                    if (index < items.size) {
                        val currentItem = items[index]
                        val buttonColor = if (currentItem.enable) {
                            SColor.Primitive.primary()
                        } else {
                            paletteColor17
                        }
                        // The check uses ==, so every item equal to selectedItem gets the
                        // translucent fill.
                        val backgroundColor = if (data.selectedItem == currentItem) {
                            // Selected state - translucent primary color
                            SColor.Primitive.primary().copy(alpha = 0.2f)
                        } else {
                            SColor.Global.outline()
                        }

                        // With enabled set to false the button ignores taps, so only enabled
                        // options reach the action.
                        OutlinedButton(
                            onClick = { onTimeButtonClick(data, currentItem) },
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth(),
                            enabled = currentItem.enable,
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.outlinedButtonColors(
                                containerColor = backgroundColor,
                                contentColor = buttonColor
                            ),
                            border = BorderStroke(1.dp, buttonColor),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            // A null label shows as an empty button.
                            Text(
                                text = currentItem.label.orEmpty(),
                                color = buttonColor,
                                style = STypography.Surface.button()
                            )
                        }
                    } else {
                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                        )
                    }
                }
            }
        }
    }
}

/**
 * The clicked button is handed to the action.
 */
fun onTimeButtonClick(data: TimeSelectionGridData, item: TimeButton) {
    data.action(item)
}
