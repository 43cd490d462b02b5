@file:OptIn(ExperimentalMaterial3Api::class)

package com.jalvera.feature.london.ui.regular.detail

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.jalvera.common.components.theme.getPaletteColor16
import com.jalvera.common.extensions.withTag
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun onEditNoteClicked(
    selectedBottomSheet: MutableState<BottomSheetType>,
    viewModel: AuctionDetailViewModel,
    scope: CoroutineScope,
    bottomSheetState: SheetState,
) {
    // Set before the coroutine starts so the sheet content already shows the edit form when show()
    // runs.
    selectedBottomSheet.value = BottomSheetType.EDIT_NOTE
    viewModel.sendNoteEdrLog("AuctionDetailPage", "UpdateNoteClicked", viewModel.getAuctionId())
    // hide() suspends until the sheet is fully hidden, so the check below runs after it; if
    // another action changed the selected sheet in the meantime, the edit sheet is not reopened.
    scope.launch {
        bottomSheetState.hide()
        if (selectedBottomSheet.value == BottomSheetType.EDIT_NOTE) {
            bottomSheetState.show()
        }
    }
}

fun defaultPageCount(): Int = 1000

fun onNoteDeleted(
    viewModel: AuctionDetailViewModel,
    context: Context,
    selectedBottomSheet: MutableState<BottomSheetType>,
    scope: CoroutineScope,
    bottomSheetState: SheetState,
) {
    // The message passed here is the text shown after a successful delete.
    viewModel.deleteNote(viewModel.getAuctionId(), context, "Not ba\u015far\u0131yla silindi.")
    // Reset to ADD_NOTE so the next opening of the sheet offers adding a note, since this one was
    // deleted.
    selectedBottomSheet.value = BottomSheetType.ADD_NOTE
    scope.launch { bottomSheetState.hide() }
}

fun hideSheetOnCancel(scope: CoroutineScope, bottomSheetState: SheetState) {
    scope.launch { bottomSheetState.hide() }
}

fun hideSheetOnConfirm(scope: CoroutineScope, bottomSheetState: SheetState) {
    scope.launch { bottomSheetState.hide() }
}

@Composable
fun Body(
    onOpenTechnicalDetails: () -> Unit,
) {
    // Starts on the first tab (index 0); the same state is shared by the header and the content so
    // both follow the selected tab.
    val selectedTabIndex = remember { mutableStateOf(0) }

    // BottomCenter places the divider along the bottom edge of the tab header.
    Box(
        contentAlignment = Alignment.BottomCenter,
    ) {
        TabHeader(selectedTabIndex)

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .withTag("auction_detail_tabs_divider"),
            color = getPaletteColor16(),
        )
    }

    TabContent(selectedTabIndex, onOpenTechnicalDetails)
}

@Composable
fun BottomSpacer(
    viewModel: AuctionDetailViewModel = hiltViewModel(),
) {
    // The collected value is unused; collecting only keeps this composable subscribed while its
    // lifecycle is active.
    viewModel.finalizationMessageState.collectAsStateWithLifecycle()

    Spacer(
        modifier = Modifier
            .background(SColor.Global.Helper.helper)
            .height(Spacing.Primitive.Space16)
            .fillMaxWidth()
            .withTag("auction_detail_technical_details_tab_bottom_spacer")
    )
}

fun hideSheetOnDismiss(scope: CoroutineScope, sheetState: SheetState) {
    scope.launch {
        sheetState.hide()
    }
}

/**
 * popBackStack runs at once, without waiting for the hide animation launched above.
 */
fun hideSheetAndPopBackStack(scope: CoroutineScope, navController: NavHostController, sheetState: SheetState) {
    scope.launch {
        sheetState.hide()
    }
    navController.popBackStack()
}
