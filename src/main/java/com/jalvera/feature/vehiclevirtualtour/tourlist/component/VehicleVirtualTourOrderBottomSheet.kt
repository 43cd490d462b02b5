/*
 * Shows a modal bottom sheet that lists order options as tappable rows with a trailing icon on the
 * selected one, plus a single cancel button. Every way of leaving the sheet, whether a row tap,
 * the cancel button or a dismissal, first launches an animated hide in a shared coroutine scope.
 * Only when that hide job completes does it call the matching callback: onClick with the row's id
 * as a string, or onCancel. The callers therefore receive the result after the sheet has finished
 * animating away.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.feature.vehiclevirtualtour.R
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.SOneActionBottomSheetData
import com.ixterio.theme.STypography

import kotlinx.coroutines.launch

/**
 * itemData drives the rows in list order, and an empty list renders no rows, only the title and
 * the cancel button. title is passed straight to the sheet header.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VehicleVirtualTourOrderBottomSheet(
    itemData: List<VehicleVirtualTourOrderBottomSheetItem>,
    title: String,
    onCancel: () -> Unit,
    onClick: (String) -> Unit,
) {
    // The sheet rejects every state change requested by gestures; it is only hidden from code
    val bottomSheetState = rememberModalBottomSheetState(
        confirmValueChange = {
            false
        }
    )
    // This scope belongs to the composition. If the composable leaves, the scope's pending hide
    // jobs are cancelled, and their completion handlers still run the callbacks.
    val scope = rememberCoroutineScope()

    SBottomSheet(
        SBottomSheetData(
            state = bottomSheetState,
            title = title,
            content = {
                LazyColumn(
                    modifier = Modifier.systemBarsPadding(),
                ) {
                    // index is used only to skip the divider after the last row.
                    itemsIndexed(itemData) { index, item ->
                        Column {
                            // invokeOnCompletion fires whether the hide finishes or is cancelled,
                            // so onClick is called once for each tap that launches a hide. The id
                            // is converted with toString, whatever its type.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(item.displayColor)
                                    .clickable { scope.launch { bottomSheetState.hide() }.invokeOnCompletion { onClick(item.id.toString()) } },
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The text colour comes from item.color, while the row background
                                // uses item.displayColor, so the two are set independently.
                                Text(
                                    text = item.text,
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .padding(vertical = 12.dp),
                                    style = STypography.Surface.regular.copy(color = item.color),
                                )
                                // The trailing icon appears only on rows whose isSelected is true,
                                // so several rows can show it if several are flagged.
                                if (item.isSelected) {
                                    // The null contentDescription marks the icon as decorative for
                                    // accessibility services.
                                    Image(
                                        painter = painterResource(id = R.drawable.item_trailing_icon),
                                        contentDescription = null,
                                        modifier = Modifier.padding(end =  16.dp)
                                    )
                                }
                            }
                            // With three items, dividers follow indices 0 and 1 but not 2, so no
                            // line sits under the last row.
                            if (index != itemData.size - 1) {
                                HorizontalDivider(
                                    modifier = Modifier
                                        .height(1.dp)
                                        .fillMaxWidth(),
                                    color = paletteColor14
                                )
                            }
                        }
                    }
                }
            },
            buttons = SOneActionBottomSheetData(
                label = stringResource(id = R.string.cancel),
                onClick = {
                    scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                        // onCancel runs only after the hide job ends, so the caller sees the sheet
                        // already hidden or its hide cancelled.
                        onCancel()
                    }
                },
            ),
            onDismiss = {
                scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                    // This dismissal path behaves the same as the cancel button, reporting
                    // onCancel rather than any selection.
                    onCancel()
                }
            },
        )
    )
}
