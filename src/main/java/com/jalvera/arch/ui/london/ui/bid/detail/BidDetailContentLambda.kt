/*
 * Adapts the bid detail screen's state into one composable call. Invoking it reads the view
 * model's bottom-sheet UI state, the bid model's title, the back handler and the sheet flow from
 * the screen, then passes them to the screen's BidDetailContent. Opening and dismissing sheets go
 * through BidDetailSheetOpenAction and BidDetailSheetDismissAction, which share this object's
 * current-sheet state, coroutine scope and sheet state.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.jalvera.feature.london.ui.regular.detail.BottomSheetType

internal class BidDetailContentLambda(
    private val screen: BidDetailScreen,
    private val drawerState: DrawerState,
    private val currentBottomSheet: MutableState<BottomSheetType>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) {
    @Composable
    operator fun invoke() {
        val bidDetailViewModel = screen.viewModel.bidDetailBottomSheetUIState
        val bidDetailModel = screen.bidDetailModel
        // A missing bid model or title yields an empty title rather than null.
        val screenTitle = bidDetailModel?.title
            ?: ""
        val onDispatchAction = screen.onBackPressed
        val sheetData = screen.sheetFlow
        // A technical card tap selects TECHNICAL_MTV first and then launches show() in the held
        // scope, because the tap callback cannot suspend.
        screen.BidDetailContent(
            onSheetDismissed = BidDetailSheetDismissAction(
                currentBottomSheet,
                screen,
                coroutineScope,
                bottomSheetState
            ),
            onSheetOpened = BidDetailSheetOpenAction(
                currentBottomSheet,
                coroutineScope,
                bottomSheetState
            ),
            screenTitle = screenTitle,
            onTechnicalCardTapped = {
                currentBottomSheet.value = BottomSheetType.TECHNICAL_MTV
                coroutineScope.launch { bottomSheetState.show() }
            },
            bidDetailBottomSheetUIState = bidDetailViewModel,
            onBackPressed = onDispatchAction,
            sheetDataState = sheetData,
            drawerState = drawerState,
        )
    }
}
