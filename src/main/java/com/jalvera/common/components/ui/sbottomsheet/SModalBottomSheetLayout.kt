/*
 * Wraps screen content in a Material ModalBottomSheetLayout that a SBottomSheetManager controls.
 * The layout initializes the manager, passes its sheet state and a rounded top shape to the
 * layout, and draws whatever content the manager's flow currently holds. SBottomSheetLayout simply
 * forwards to it.
 */
package com.jalvera.common.components.ui.sbottomsheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@ExperimentalMaterialApi
@Composable
fun SModalBottomSheetLayout(
    sBottomSheetManager: SBottomSheetManager,
    content: @Composable () -> Unit
) {
    // Must come before the layout reads bottomSheetState, which Initialize assigns.
    sBottomSheetManager.Initialize()

    val radius = 4.dp
    val bottomSheetShape: Shape =
        RoundedCornerShape(topStart = radius, topEnd = radius)

    ModalBottomSheetLayout(
        sheetContent = {
            val bottomSheetState = sBottomSheetManager.stateFlow.collectAsStateWithLifecycle()
            bottomSheetState.value.content.Content()
        },
        sheetState = sBottomSheetManager.bottomSheetState,
        sheetShape = bottomSheetShape,
        content = content
    )
}

@ExperimentalMaterialApi
@Composable
fun SBottomSheetLayout(
    sBottomSheetManager: SBottomSheetManager,
    content: @Composable () -> Unit
) = SModalBottomSheetLayout(sBottomSheetManager, content)
