/*
 * Renders the shared BottomSheetDragHandle with its top and bottom arguments both set to 8 dp.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.jalvera.common.feature.bottomsheet.BottomSheetDragHandle

@Composable
fun bottomSheetDragHandleSample() = BottomSheetDragHandle(
    top = 8.dp,
    bottom = 8.dp,
)
