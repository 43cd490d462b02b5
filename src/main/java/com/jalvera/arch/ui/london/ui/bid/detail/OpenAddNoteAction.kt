package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.model.london.AuctionSearchPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenAddNoteAction(
    private val currentBottomSheet: MutableState<BidDetailScreen.BottomSheetType>,
    private val screen: BidDetailScreen,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // The sheet type is set before showing, so the sheet opens with the add-note content
        // rather than the previous one.
        currentBottomSheet.value = BidDetailScreen.BottomSheetType.ADD_NOTE

        // Two events are sent, one for the add-note click on the detail page and one for the note
        // page view, both using the current auction id.
        screen.viewModel.trackEvent(
            page = AuctionSearchPage.AuctionDetailPage,
            action = AuctionSearchAction.AddNoteClicked,
            auctionId = screen.viewModel.getAuctionId()
        )

        screen.viewModel.trackEvent(
            page = AuctionSearchPage.NotePage,
            action = AuctionSearchAction.Viewed,
            auctionId = screen.viewModel.getAuctionId()
        )

        // show() suspends, so it is launched in a coroutine and this click handler returns at
        // once.
        coroutineScope.launch(
            block = ShowAddNoteSheetEffect(
                bottomSheetState = bottomSheetState
            )
        )
    }
}
