/*
 * Click handler that opens the add-note bottom sheet. It selects the ADD_NOTE type, logs an
 * add-note click on the detail page and a note-page view for the current bid, and then shows the
 * sheet.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.model.london.AuctionSearchPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.jalvera.feature.london.ui.regular.detail.BottomSheetType

internal class OpenAddNoteAction(
    private val currentBottomSheet: MutableState<BottomSheetType>,
    private val screen: BidDetailScreen,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // The type is set first, so the sheet opens with the add-note content and not the previous
        // one.
        currentBottomSheet.value = BottomSheetType.ADD_NOTE

        screen.viewModel.trackNoteEvent(
            page = AuctionSearchPage.AuctionDetailPage,
            action = AuctionSearchAction.AddNoteClicked,
            vehicleId = screen.viewModel.bidId
        )

        screen.viewModel.trackNoteEvent(
            page = AuctionSearchPage.NotePage,
            action = AuctionSearchAction.Viewed,
            vehicleId = screen.viewModel.bidId
        )

        // show() suspends, so it runs in a new coroutine and invoke returns at once.
        coroutineScope.launch(
            block = ShowAddNoteSheetEffect(
                bottomSheetState = bottomSheetState
            )
        )
    }
}
