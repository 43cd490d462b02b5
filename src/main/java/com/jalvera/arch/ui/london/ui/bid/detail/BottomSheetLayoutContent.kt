/*
 * Wraps BidDetailScreen's bottomSheetContent extension as a composable lambda with a ColumnScope
 * receiver, which is the shape a modal bottom sheet's content takes. The scope, sheet state, input
 * service and selected sheet type are captured at construction and passed on at each composition.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextInputService

import kotlinx.coroutines.CoroutineScope
import com.jalvera.feature.london.ui.regular.detail.BottomSheetType

internal class BottomSheetLayoutContent(
    private val screen: BidDetailScreen,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val inputService: TextInputService,
    private val currentBottomSheet: MutableState<BottomSheetType>
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) = with(screen) {
        bottomSheetContent(
            coroutineScope = coroutineScope,
            bottomSheetState = bottomSheetState,
            inputService = inputService,
            currentBottomSheet = currentBottomSheet
        )
    }
}
