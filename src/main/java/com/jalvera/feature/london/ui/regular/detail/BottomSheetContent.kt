/*
 * Holds what a detail bottom sheet needs, renders a keyboard-aware Box, and passes every held
 * value unchanged to showDetailSheet. The caller builds the instance, then invokes the render
 * extension inside a ColumnScope.
 */
package com.jalvera.feature.london.ui.regular.detail

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextInputService
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

class BottomSheetContent(
    private val scope: CoroutineScope,
    private val bottomSheetState: SheetState,
    private val textInputService: TextInputService,
    private val sheetContentState: MutableState<SheetOpen>,
    private val onAction: () -> Unit,
    private val navController: NavHostController?
) {

    @SuppressLint("SuspiciousIndentation")
    @Composable
    fun ColumnScope.RenderBottomSheetContent() {

            // imePadding keeps the sheet content above the keyboard while typing.
            Box(
                modifier = Modifier.imePadding(),
                contentAlignment = Alignment.TopStart
            ) {
                showDetailSheet(
                    scope,
                    bottomSheetState,
                    textInputService,
                    sheetContentState,
                    onAction,
                    navController
                )
            }
    }
}
